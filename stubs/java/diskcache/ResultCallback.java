package diskcache;

/** Stands in for Reservoir's ReservoirGetCallback (com.anupcowkur:reservoir, not served here). */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception e);
}
