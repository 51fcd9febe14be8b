/*
 * Makes a Spinner show its prompt text until the user picks an item, instead of preselecting the
 * first entry. setAdapter wraps the given adapter in a dynamic proxy. It then calls non-public
 * AdapterView methods by reflection to set both the pending and the current selection to -1. The
 * proxy's handler sends getView calls with a negative position to a styled prompt view and
 * forwards every other call to the wrapped adapter.
 */
package com.pelvano.intercheck.custom_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvano.intercheck.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import utils.FontUtils;

public class NoDefaultSpinner extends Spinner {

    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected SpinnerAdapter wrapAdapter(SpinnerAdapter adapter) {
        // The proxy implements only SpinnerAdapter, so it cannot be cast back to the wrapped
        // adapter's own class.
        return (SpinnerAdapter) Proxy.newProxyInstance(adapter.getClass().getClassLoader(), new Class[] { SpinnerAdapter.class }, new PromptAdapterHandler(adapter));
    }

    @Override public void setAdapter(SpinnerAdapter adapter) {
        // The reflective calls come after super.setAdapter, so the -1 they write replaces whatever
        // selection setting the adapter left.
        super.setAdapter(wrapAdapter(adapter));
        // Reset the selection to -1 so that the prompt is shown instead of the first item
        try {
            Method setNextSelectedPositionMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", new Class[] { int.class });
            setNextSelectedPositionMethod.setAccessible(true);
            setNextSelectedPositionMethod.invoke(this, -1);
            Method setSelectedPositionMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", new Class[] { int.class });
            setSelectedPositionMethod.setAccessible(true);
            setSelectedPositionMethod.invoke(this, -1);
        } catch (Exception e) {
            // Any reflection failure, such as a method not being found, is rethrown unchecked, so
            // setAdapter fails instead of showing the first item.
            throw new RuntimeException(e);
        }
    }

    protected class PromptAdapterHandler implements InvocationHandler {
        protected SpinnerAdapter wrappedAdapter;
        protected Method getViewMethod;

        protected PromptAdapterHandler(SpinnerAdapter adapter) {
            this.wrappedAdapter = adapter;
            try {
                // The Method for getView is looked up once so that invoke can recognise getView
                // calls by equality.
                getViewMethod = SpinnerAdapter.class.getMethod("getView", new Class[] { int.class, View.class, ViewGroup.class });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        protected View getView(int position, View convertView, ViewGroup parent) throws IllegalAccessException {
            // A negative position here is the -1 set in setAdapter. The prompt view is inflated
            // fresh on each call, and convertView is ignored.
            if (position < 0) {
                TextView promptView = (TextView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(android.R.layout.simple_spinner_item, parent, false);

                promptView.setTypeface(FontUtils.getSelectedTypeface(NoDefaultSpinner.this.getContext()));
                promptView.setTextColor(ContextCompat.getColor(NoDefaultSpinner.this.getContext(), R.color.intercheck_text_light_gray));
                // getPrompt is called on the enclosing spinner, because this handler is an inner
                // class.
                promptView.setText(getPrompt());

                return promptView;
            }
            else {
                return wrappedAdapter.getView(position, convertView, parent);
            }
        }

        // getView calls with a negative position return the prompt view, everything else goes to the wrapped adapter
        @Override public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                // The position is read only after the method matches getView. Methods with no
                // arguments get a null args array, which goes straight through to the wrapped
                // adapter.
                return method.equals(getViewMethod) && (Integer) args[0] < 0 ? getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]) : method.invoke(wrappedAdapter, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the adapter's own exception instead of the reflection
                // wrapper.
                throw e.getTargetException();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
