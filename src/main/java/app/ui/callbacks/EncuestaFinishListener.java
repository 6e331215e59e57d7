/*
 * Click handler for a survey question; all seven values are fixed when the listener is built, and
 * the survey position moves through the activity's shared survey index.
 */
package app.ui.callbacks;

import android.view.View;

import app.club.model.LinkItem;

import com.mivatec.cec.ui.EncuestaActivity;

/**
 * Marks the current question done, then moves to the next question, the next survey, or closes the survey.
 */
public class EncuestaFinishListener implements View.OnClickListener {

	public final EncuestaActivity activity;
	public final LinkItem[] questions;
	public final int questionIndex;
	public final int page;
	public final int pageCount;
	public final int answered;
	public final int total;

	public EncuestaFinishListener(EncuestaActivity activity, LinkItem[] questions, int questionIndex, int page, int pageCount, int answered, int total) {
		this.activity = activity;
		this.questions = questions;
		this.questionIndex = questionIndex;
		this.page = page;
		this.pageCount = pageCount;
		this.answered = answered;
		this.total = total;
	}

	@Override
	public void onClick(View view) {
		// The completed flag is set on the shared array element first, so it is recorded whichever
		// branch follows.
		questions[questionIndex].completed = 1;

		// Page equal to pageCount marks the last question: page 2 of 3 shows questionIndex + 1,
		// page 3 of 3 goes to the answered/total check.
		if (page != pageCount) {
			activity.mostrarPregunta(questionIndex + 1);
		} else {
			// The index is incremented before getIndiceEncuesta reads it back, so mostrarEncuesta
			// receives the new value.
			if (answered != total) {
				EncuestaActivity.incrementarIndiceEncuesta(activity);
				activity.mostrarEncuesta(EncuestaActivity.getIndiceEncuesta(activity));
			} else {
				activity.sinAccion();
			}
		}
	}
}
