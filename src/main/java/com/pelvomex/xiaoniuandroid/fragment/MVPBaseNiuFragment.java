/*
 * Fixes the lifecycle order for subclasses: the presenter exists before any view code runs, and
 * the first data load starts only after the view is inflated.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

/**
 * 界面与 presenter 分开的 Fragment：创建时由 createPresenter 得到 mPresenter，
 * 界面由 setFragmentView 给出，随后 getNetData 取初始数据。
 * presenter 以本 Fragment 为回复对象发出的请求（整个 NiuDataParser），其回复经
 * setResultJsonData(JsonObject) 交给界面的 getData。
 *
 * @param <V> 界面接口
 * @param <P> presenter
 */
public abstract class MVPBaseNiuFragment<V, P> extends Fragment {

    /**
     * Assigned in onCreate, which runs before onCreateView, so setFragmentView and getNetData can
     * already use it.
     */
    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setFragmentView(inflater);
        // Called on every view creation, so a view rebuilt from the back stack loads its data
        // again.
        getNetData();
        return view;
    }

    /**
     * presenter 所发请求的回复（NiuAsyncHttp 在主线程交到这里），交给界面。
     */
    public void setResultJsonData(JsonObject data) {
        getData(data);
    }

    public abstract void getData(JsonObject data);

    protected abstract View setFragmentView(LayoutInflater inflater);

    protected abstract void getNetData();

    protected abstract P createPresenter();
}
