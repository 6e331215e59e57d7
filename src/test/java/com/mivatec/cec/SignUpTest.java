/*
 * Walks the sign-up flows and the locality picker screen by screen. The tests check what the app
 * stores in its preferences and what the club server then holds. The choreographer is paused
 * before the screens under test draw. After that, frames and posted work move on only when
 * settle() advances the main looper one 16 ms frame per poll. next(), step() and the step helpers
 * all wait through settle(), so a check never reads a view or intent that has not arrived yet.
 * After a successful sign-up, the member parsed from "OBJETO_SOCIO" is matched against the server
 * record found by document number. That match ties the app's stored id to the server's.
 */
package com.mivatec.cec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.adapter.CityAdapter;
import app.adapter.CityTreeAdapter;
import app.club.model.Member;
import app.club.util.ClubHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.mivatec.cec.fragmentos.RegistroPaso1Fragment;
import com.mivatec.cec.fragmentos.RegistroPaso2Fragment;
import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.LoginActivity;
import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MisDatosActivity;
import com.mivatec.cec.ui.Registro2Activity;
import com.mivatec.cec.ui.RegistroActivity;
import com.mivatec.cec.ui.SeleccionLocalidadActivity;

import org.junit.Test;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-up (Registro2Activity with its two steps, and the older RegistroActivity) and the locality
 * picker, driven through the screens against the club server.
 */
public class SignUpTest extends ClubTest {

    /** Lets the screens draw frame after frame (16 ms each) until the condition holds. */
    private static void settle(BooleanSupplier condition) {
        // Time is advanced before the condition is tested, so each poll gives animations and
        // posted callbacks one frame to run; waitUntil decides how long polling goes on.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /** The next activity the given one started, once frames have let the answers through. */
    private static Intent next(Activity activity) {
        // Peeking first leaves the queue untouched until an intent exists; getNextStartedActivity
        // then removes it, so a later call sees only what was started afterwards.
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * From the guest home's "Registrate" entry through the login's create-account block to step 1 of the
     * sign-up. Step 1's progress circle spins for ever: from the login on, frames come only as settle() lets
     * time pass.
     */
    private Registro2Activity openSignUp() {
        Main2Activity home = home();
        clickEntry(home, "Registrate");
        LoginActivity login = start(nextStarted(home));
        // From this click on, the paused choreographer means nothing draws unless settle() idles
        // the looper.
        ShadowChoreographer.setPaused(true);
        click(login, R.id.layoutCrear);
        Intent intent = next(login);
        // The login's create-account block must lead to the two-step screen rather than the older
        // RegistroActivity.
        assertEquals(Registro2Activity.class.getName(), intent.getComponent().getClassName());
        Registro2Activity activity = start(intent);
        // The progress circle being laid out shows step 1's layout has been through a frame, so
        // its fields can be typed into.
        settle(() -> activity.findViewById(R.id.fabProgressCircle).isLaidOut());
        return activity;
    }

    private static Fragment step(Registro2Activity activity) {
        // The visible step is the fragment registered under the tag "activo"; tests tell the steps
        // apart by its class alone.
        return activity.getSupportFragmentManager().findFragmentByTag("activo");
    }

    /** Fills step 1 and continues; the boxes are ticked only when asked. */
    private static void step1(Registro2Activity activity, String mail, String clave, String again, boolean accept) {
        type(activity, R.id.altaEmail, mail);
        type(activity, R.id.altaContraseña, clave);
        type(activity, R.id.altaReingreseContraseña, again);
        ((CheckBox) activity.findViewById(R.id.ch_terminos)).setChecked(accept);
        ((CheckBox) activity.findViewById(R.id.ch_politica)).setChecked(accept);
        // Both boxes are set to the same value, so one flag covers accepting or refusing both
        // documents.
        click(activity, R.id.continuar);
    }

    /** Fills step 2 (the gender through its picker) and finishes. */
    private static void step2(Registro2Activity activity, String dni) {
        // Step 2's fields exist only after the fragment swap, so typing before this wait would
        // find no views.
        settle(() -> step(activity) instanceof RegistroPaso2Fragment);
        type(activity, R.id.altaNombre, "Ana");
        type(activity, R.id.altaApellido, "Suárez");
        type(activity, R.id.altaDni, dni);
        type(activity, R.id.altaFechaNac, "1990-04-05");
        click(activity, R.id.altaGenero);
        // The gender picker counts as ready only once its list has laid out all four options;
        // before a frame the list has no child views to click.
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildCount() == 4);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing position 1 and confirming selects "Mujer", which the first test finds stored on
        // the server as Sexo "1".
        picker.getListView().performItemClick(picker.getListView().getChildAt(1), 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field's label changes only after the dialog's button is handled, so the final click
        // waits for it.
        settle(() -> "Mujer".equals(text(activity, R.id.altaGenero)));
        click(activity, R.id.botonFlotanteAlta);
    }

    @Test
    public void signUpReachesCatalogueAndLogsInLater() throws Exception {
        Registro2Activity activity = openSignUp();
        step1(activity, "ana.suarez@example.com", "secreta1", "secreta1", true);
        step2(activity, "40123456");

        // Finishing step 2 leads straight to the catalogue, with no separate login.
        Intent catalogue = next(activity);
        assertEquals(CatalogoActivity.class.getName(), catalogue.getComponent().getClassName());
        // The app keeps the logged-in member as JSON in preferences under "OBJETO_SOCIO";
        // parseMember turns it back into a Member.
        Member stored = ClubHelper.parseMember(prefs().getString("OBJETO_SOCIO", null));
        assertEquals("40123456", stored.documentNumber);
        assertEquals("ana.suarez@example.com", stored.email);
        // The server record is looked up by the typed document; its IdSocio must equal the id the
        // app stored.
        JsonObject member = first("socios", "NumeroDoc", "40123456");
        assertEquals("1", member.get("Sexo").getAsString());
        // The birth date typed as yyyy-MM-dd reaches the server unchanged.
        assertEquals("1990-04-05", member.get("FechaNacimiento").getAsString());
        assertEquals(member.get("IdSocio").getAsString(), stored.memberId);

        // Logged out, the new member logs in with the chosen password.
        prefs().edit().clear().commit();
        LoginActivity login = start(LoginActivity.class, new Intent(context, LoginActivity.class));
        type(login, R.id.textDni, "40123456");
        type(login, R.id.textPassword, "secreta1");
        click(login, R.id.buttonLoginClasico);
        assertEquals(CatalogoActivity.class.getName(), next(login).getComponent().getClassName());
        // The id obtained by logging in equals the one obtained by signing up, so both paths
        // resolve to the same record.
        assertEquals(stored.memberId, ClubHelper.parseMember(prefs().getString("OBJETO_SOCIO", null)).memberId);
    }

    @Test
    public void refusalsOfBothSteps() throws Exception {
        Registro2Activity activity = openSignUp();
        // Kept as step 1 so each refusal can be read from its input wrappers, which stay the same
        // while step 1 is shown.
        RegistroPaso1Fragment first = (RegistroPaso1Fragment) step(activity);

        // With valid fields but the boxes unticked, the refusal comes as an alert dialog rather
        // than a field error.
        step1(activity, "ana.suarez@example.com", "secreta1", "secreta1", false);
        assertEquals("Debe aceptar los Términos de Uso y la Política de Privacidad", alertMessage());
        step1(activity, "ana.suarez@", "secreta1", "secreta1", true);
        // "ana.suarez@" has no domain, so the format error shows on the e-mail field.
        assertEquals("El formato del correo electrónico no es válido", first.mEmailWrapper.getError().toString());
        step1(activity, "ana.suarez@example.com", "secreta1", "secreta2", true);
        // A mismatched confirmation marks the confirmation field, not the password field.
        assertEquals("Las claves no coinciden", first.mClaveReingresoWrapper.getError().toString());

        // An e-mail a member already has is refused by the server's check; step 1 stays.
        step1(activity, "juan.perez@example.com", "secreta1", "secreta1", true);
        // String.valueOf is used because the error stays null until the server's answer arrives;
        // calling toString on it would throw.
        settle(() -> "El mail ingresado ya se encuentra registrado".equals(String.valueOf(first.mEmailWrapper.getError())));
        assertTrue(step(activity) instanceof RegistroPaso1Fragment);

        // A document a member already has: the server's estado below 0 shows its message.
        step1(activity, "ana.suarez@example.com", "secreta1", "secreta1", true);
        // DNI is the document of the member already logged in by other tests, so the server
        // refuses this sign-up.
        step2(activity, DNI);
        TextView message = (TextView) activity.findViewById(R.id.textoPost);
        settle(() -> message.getText().toString().contains(DNI));
        // The refusal is painted opaque red, which is ARGB 0xFFFF0000.
        assertEquals(0xFFFF0000, message.getCurrentTextColor());
        // No screen is started on refusal, so the user stays on step 2.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void stepTwoStaysWhenTheScreenIsRecreated() {
        ShadowChoreographer.setPaused(true);
        // Built directly rather than through the home, so no login or guest start runs first.
        ActivityController<Registro2Activity> screen = Robolectric.buildActivity(Registro2Activity.class,
                new Intent(context, Registro2Activity.class)).setup();
        settle(() -> screen.get().findViewById(R.id.fabProgressCircle).isLaidOut());
        step1(screen.get(), "ana.suarez@example.com", "secreta1", "secreta1", true);
        settle(() -> step(screen.get()) instanceof RegistroPaso2Fragment);
        type(screen.get(), R.id.altaNombre, "Ana");
        // Rotated: the screen's state is saved and a new one is built from it.
        Registro2Activity rotated = rebuilt(screen);
        // After rebuilding, both the active step and the text already typed survive.
        assertTrue(step(rotated) instanceof RegistroPaso2Fragment);
        assertEquals("Ana", text(rotated, R.id.altaNombre));
    }

    @Test
    public void localityPickedInTreeOrBySearchReturnsToForm() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come only as settle() lets time pass
        logIn(DNI, CLAVE);
        MisDatosActivity form = start(MisDatosActivity.class, new Intent(context, MisDatosActivity.class));
        click(form, R.id.misDatosLocalidad);
        // The locality field opens the picker for a result under request code 100, which the form
        // later receives back.
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(100, opened.requestCode);

        // The tree: provinces first, a tap on one shows its cities, a tap on a city returns it.
        SeleccionLocalidadActivity picker = start(opened.intent);
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.listaLocalidades);
        // At first the list uses the tree adapter with three province rows.
        settle(() -> list.getAdapter() instanceof CityTreeAdapter && list.getChildCount() == 3);
        assertEquals("Santa Fe", text(list.getChildAt(0), R.id.nombreProvincia));
        list.getChildAt(0).performClick();
        // The row count rising from 3 to 7 shows the tapped province's cities were inserted into
        // the same list.
        settle(() -> list.getChildCount() == 7);
        View sunchales = list.getChildAt(2);
        assertEquals("Sunchales", text(sunchales, R.id.nombreCiudad));
        sunchales.findViewById(R.id.cardLocalidad).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is delivered to the form by hand.
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Sunchales", text(form, R.id.misDatosLocalidad));
        // The province travels back too, under "prov", beside the city.
        assertEquals("Santa Fe", shadowOf(picker).getResultIntent().getStringExtra("prov"));

        // The search: two letters or more list the matching cities; Done picks a single match only.
        picker = start(opened.intent);
        RecyclerView found = (RecyclerView) picker.findViewById(R.id.listaLocalidades);
        settle(() -> found.getAdapter() instanceof CityTreeAdapter);
        EditText search = (EditText) picker.findViewById(R.id.buscarLocalidad);
        search.setText("ma");
        // Two letters switch the list to a flat CityAdapter; "ma" matches two cities.
        assertEquals(2, ((CityAdapter) found.getAdapter()).getItemCount());
        // With two matches, Done picks nothing and the picker stays open.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(picker.isFinishing());
        search.setText("villa");
        search.setText("v");
        // Dropping below two letters brings the tree adapter back.
        assertTrue(found.getAdapter() instanceof CityTreeAdapter);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(picker.isFinishing());
        search.setText("villa m");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // "villa m" leaves a single match, so Done returns it and closes the picker.
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries the city's code under "codigo" and its name under "des".
        assertEquals("6", result.getStringExtra("codigo"));
        assertEquals("Villa María", result.getStringExtra("des"));
    }

    @Test
    public void olderSignUpScreen() throws Exception {
        // The location given to the older screen must reach the catalogue it opens.
        Intent intent = new Intent(context, RegistroActivity.class).putExtra("LAT", -31.25).putExtra("LON", -61.49);
        RegistroActivity activity = start(RegistroActivity.class, intent);
        type(activity, R.id.altaNombre, "Pedro");
        type(activity, R.id.altaApellido, "Ruiz");
        type(activity, R.id.altaDni, "41222333");
        type(activity, R.id.altaEmail, "pedro.ruiz@example.com");
        type(activity, R.id.altaContraseña, "claveX12");
        // The confirmation is compared as text: a "." in it is no wildcard.
        type(activity, R.id.altaReingreseContraseña, "clave.12");
        click(activity, R.id.buttonAltaCrear);
        // The mismatch is reported in the screen's message text, not on a field.
        assertEquals(activity.getString(R.string.ERROR_CONTRASEÑA_NO_COINCIDE), activity.mTextoPost.getText().toString());

        type(activity, R.id.altaReingreseContraseña, "claveX12");
        click(activity, R.id.buttonAltaCrear);
        Intent catalogue = next(activity);
        assertEquals(CatalogoActivity.class.getName(), catalogue.getComponent().getClassName());
        // A delta of 0 requires the latitude to pass through unchanged.
        assertEquals(-31.25, catalogue.getDoubleExtra("LAT", 0), 0);
        Member stored = ClubHelper.parseMember(prefs().getString("OBJETO_SOCIO", null));
        assertEquals("41222333", stored.documentNumber);
        // The older screen has no gender picker, and the stored gender is "0".
        assertEquals("0", stored.gender);
        // Calling the server's login script directly proves the chosen password was stored; a
        // match answers estado with the member's id.
        assertEquals(stored.memberId, new JSONObject(post("android-validar_usuario.php",
                "{\"NumeroDoc\":\"41222333\",\"ClaveSocio\":\"claveX12\",\"IdClub\":\"1\"}")).getString("estado"));
    }
}
