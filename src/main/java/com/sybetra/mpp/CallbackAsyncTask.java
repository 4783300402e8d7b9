/*
 * Runs a TaskCallback through AsyncTask. start stores the callback and executes the task, and
 * onPreExecute then calls onStart on the main thread. The worker thread returns getValue, and
 * onPostExecute passes that value to setValue back on the main thread.
 */
package com.sybetra.mpp;

import android.os.AsyncTask;

class CallbackAsyncTask extends AsyncTask<Void, Void, Object> {

    private TaskCallback preExecuteCallback;
    private ValueHolder resultCallback;

    public Object runTask(Void... voids) {
        if (preExecuteCallback != null) {
            return preExecuteCallback.getValue();
        } else if (resultCallback != null) {
            return resultCallback.getValue();
        } else {
            return null;
        }
    }

    @Override
    public Object doInBackground(Void... voids) {
        return runTask(voids);
    }

    @Override
    public void onPostExecute(Object o) {
        if (preExecuteCallback != null) {
            preExecuteCallback.setValue(o);
        }

        if (resultCallback != null) {
            resultCallback.setValue(o);
        }
    }

    @Override
    public void onPreExecute() {
        if (preExecuteCallback != null) {
            preExecuteCallback.onStart();
        }
    }

    /**
     * AsyncTask allows only one execute per instance, so each start needs a new CallbackAsyncTask.
     * The callback is stored before execute because onPreExecute reads it.
     */
    public void start(TaskCallback event) {
        preExecuteCallback = event;
        execute((Void[]) null);
    }

}
