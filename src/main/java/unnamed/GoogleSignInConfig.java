/*
 * Mutable set of sign-in settings that either starts empty or copies its values from an existing
 * GoogleSignInOptions.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;

public final class GoogleSignInConfig {
  public HashSet selection = new HashSet();
  public HashMap extraMap = new HashMap();
  public boolean firstOption;
  public boolean secondOption;
  public boolean thirdOption;
  public String firstText;
  public Account account;
  public String secondText;
  public String thirdText;

  public GoogleSignInConfig(GoogleSignInOptions googleSignInOptions) {
    ArgumentChecks.checkNotNull(googleSignInOptions);
    // The selection is copied into a new HashSet, so changes made to this config do not reach the
    // options object's collection.
    this.selection = new HashSet(googleSignInOptions.b);
    this.firstOption = googleSignInOptions.e;
    this.secondOption = googleSignInOptions.f;
    this.thirdOption = googleSignInOptions.d;
    this.firstText = googleSignInOptions.i;
    this.account = googleSignInOptions.c;
    this.secondText = googleSignInOptions.q;
    this.extraMap = GoogleSignInOptions.i0(googleSignInOptions.x);
    this.thirdText = googleSignInOptions.y;
  }

  /**
   * Leaves the flags false and the texts and account null, while the field initializers leave the
   * set and map empty.
   */
  public GoogleSignInConfig() {
  }
}
