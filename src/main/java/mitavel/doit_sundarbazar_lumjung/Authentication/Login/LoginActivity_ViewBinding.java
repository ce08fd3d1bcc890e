/*
 * Connects LoginActivity's five view fields to the views with matching ids and clears them again
 * on unbind. The one-argument constructor searches the activity's whole window decor view; the
 * two-argument form searches any given view. Each lookup throws if the id is missing or the view
 * has the wrong type, naming the field in the message.
 */
package mitavel.doit_sundarbazar_lumjung.Authentication.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    target.mRegisterBtn = Utils.findRequiredViewAsType(source, R.id.activity_login_btn_register, "field 'mRegisterBtn'", Button.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.activity_login_username, "field 'mUsername'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_password, "field 'mPassword'", EditText.class);
    target.mForgotPasswordBtn = Utils.findRequiredViewAsType(source, R.id.activity_login_btn_forgot_password, "field 'mForgotPasswordBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once; subclasses overriding this must call super.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginBtn = null;
    target.mRegisterBtn = null;
    target.mUsername = null;
    target.mPassword = null;
    target.mForgotPasswordBtn = null;
  }
}
