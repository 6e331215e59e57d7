package app.ui.callbacks;

import android.view.View;

import app.club.model.LinkItem;

import com.mivatec.cec.ui.EncuestaActivity;

/**
 * Marks the current question done, then moves to the next question, the next survey, or closes the survey.
 */
public class EncuestaNextListener implements View.OnClickListener {

	public final EncuestaActivity activity;
	public final LinkItem[] questions;
	public final int questionIndex;
	public final int page;
	public final int pageCount;
	public final int answered;
	public final int total;

	public EncuestaNextListener(EncuestaActivity activity, LinkItem[] questions, int questionIndex, int page, int pageCount, int answered, int total) {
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
		// This is set before any branch runs, so the question counts as completed even on the last
		// page.
		questions[questionIndex].completed = 1;

		// page equals pageCount only on the last page; otherwise the next question index is shown.
		if (page != pageCount) {
			activity.mostrarPregunta(questionIndex + 1);
		} else {
			// If answered differs from total, the survey index moves on; otherwise sinAccion closes it.
			if (answered != total) {
				EncuestaActivity.incrementarIndiceEncuesta(activity);
				activity.mostrarEncuesta(EncuestaActivity.getIndiceEncuesta(activity));
			} else {
				activity.sinAccion();
			}
		}
	}
}
