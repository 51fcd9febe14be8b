/*
 * Package-private callback that receives a result object on success or the exception on failure.
 */
package app.async;

interface TaskCallback {
    void onSuccess(Object result);

    void onError(Exception e);
}
