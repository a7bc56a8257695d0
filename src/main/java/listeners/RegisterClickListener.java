/*
 * Forwards every click to RegisterActivity.Companion.submitRegister, passing the activity given at
 * construction and the clicked view, so the form checks and the submission happen in that
 * companion method.
 */
package listeners;

import android.view.View;

import com.garlator.wanandroid.ui.login.register.RegisterActivity;

/**
 * The register button: checks and submits the form.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    public final int kind;

    public RegisterClickListener(RegisterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.Companion.submitRegister(activity, v);
    }
}
