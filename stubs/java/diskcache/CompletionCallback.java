package diskcache;

/** Stands in for Reservoir's ReservoirClearCallback (com.anupcowkur:reservoir, not served here). */
public interface CompletionCallback {

    void onSuccess();

    void onFailure(Exception e);
}
