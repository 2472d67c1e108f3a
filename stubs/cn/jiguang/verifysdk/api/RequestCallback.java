// Stand-in for the JVerification SDK: a result code and value.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
