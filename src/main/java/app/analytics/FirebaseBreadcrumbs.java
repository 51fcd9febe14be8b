/*
 * Turns analytics events into breadcrumbs. Once a handler is registered, the name and bundle
 * parameters of each event are serialized into one JSON object. That JSON is prefixed with "$A$:"
 * and passed to the handler.
 */
package app.analytics;

import android.os.Bundle;

import breadcrumbs.BreadcrumbHandler;
import app.analytics.BreadcrumbSource;

import diagnostics.DiagnosticLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseBreadcrumbs implements AnalyticsEventReceiver, BreadcrumbSource {

    private BreadcrumbHandler receiver;

    @Override
    public void registerReceiver(BreadcrumbHandler receiver) {
        this.receiver = receiver;
        DiagnosticLogger.getLogger().debug("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    private static String serializeEvent(String name, Bundle params)
            throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject paramsJSON = new JSONObject();

        for (String key : params.keySet()) {
            paramsJSON.put(key, params.get(key));
        }

        event.put("name", name);
        event.put("parameters", paramsJSON);

        return event.toString();
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle params) {
        // Events that arrive before registerReceiver is called are dropped, not queued.
        if (receiver != null) {
            try {
                receiver.handleBreadcrumb("$A$:" + serializeEvent(name, params));
            } catch (JSONException e) {
                // If serialization fails, the event is skipped and only a warning is logged, so
                // the analytics caller never sees the exception.
                DiagnosticLogger.getLogger().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }
}
