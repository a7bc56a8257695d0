/*
 * Handles a finished activity's result for LoginActivity by copying the returned intent's
 * "user_name" string into the view model's userName field; LoginTest shows this filling the login
 * form's user name box after registering.
 */
package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlator.wanandroid.ui.login.LoginActivity;

/**
 * Receives the register screen's result: on success its "user_name" extra fills the login form.
 */
public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LoginActivity activity;
    public final int kind;

    public LoginResultCallback(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled screen, or one that finished without an intent, leaves the form unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            activity.getViewModel().getUserName().set(result.getData().getStringExtra("user_name"));
        }
    }
}
