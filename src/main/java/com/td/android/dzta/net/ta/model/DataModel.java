package com.td.android.dzta.net.ta.model;

/**
 * A reply that carries data besides code and msg. A model names the type of its data by
 * extending DataModel of that type, which Gson reads when it fills the field.
 */
public class DataModel<T> extends DoModel {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
