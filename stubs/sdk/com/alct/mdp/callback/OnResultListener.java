// Stand-in for the ALCT MDP SDK's OnResultListener: the outcome of a shipment operation.
package com.alct.mdp.callback;

public interface OnResultListener {

    void onSuccess();

    void onFailure(String code, String message);
}
