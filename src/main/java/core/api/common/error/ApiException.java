/*
 * Checked exception that carries only a message; ApiCallback attaches one to error responses built
 * from HTTP replies.
 */
package core.api.common.error;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
