/*
 * Reply to the signup code request, typed as its own class but adding nothing to ServerResponse.
 */
package syroro.dehleez.app.api.response.signup;

import syroro.dehleez.app.api.response.ServerResponse;

public class SignupOtpResponse extends ServerResponse {
}
