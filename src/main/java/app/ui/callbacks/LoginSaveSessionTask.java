/*
 * Saves a successful login reply: the raw JSON goes into preferences under OBJETO_SOCIO, the
 * parsed socio goes into the activity, then the welcome and catalogue steps run.
 */
package app.ui.callbacks;

import com.mivatec.cec.ui.LoginActivity;

import app.club.util.ClubHelper;

public class LoginSaveSessionTask implements Runnable {
    public final LoginResponseCallback owner;
    public final String json;

    public LoginSaveSessionTask(LoginResponseCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // A fresh editor is stored on the activity first; the next two lines fetch it back, so
        // they must follow this call.
        LoginActivity.setEditor(owner.activity, LoginActivity.getPreferencias(owner.activity).edit());
        LoginActivity.getEditor(owner.activity).putString("OBJETO_SOCIO", json);
        LoginActivity.getEditor(owner.activity).apply();
        LoginActivity.setSocio(owner.activity, ClubHelper.parseMember(json));
        LoginActivity.mostrarBienvenida(owner.activity);
        LoginActivity.abrirCatalogo(owner.activity);
    }
}
