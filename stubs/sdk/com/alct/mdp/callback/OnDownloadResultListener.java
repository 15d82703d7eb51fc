// Stand-in for the ALCT MDP SDK's OnDownloadResultListener: the outcome of a query (the value
// asked for, e.g. a ShipmentStatusEnum).
package com.alct.mdp.callback;

public interface OnDownloadResultListener {

    void onSuccess(Object result);

    void onFailure(String code, String message);
}
