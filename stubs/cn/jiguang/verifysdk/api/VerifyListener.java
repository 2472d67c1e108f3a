// Stand-in for the JVerification SDK: one-tap sign-in answer (6000 = token given).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
