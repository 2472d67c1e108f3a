// Stand-in for the Baidu OCR SDK, with no service. Token and licence calls succeed. Recognition
// answers on the main thread from the JSON file named by system property "hcgj.ocr":
//   ID card   {"name","idNumber","address","gender","ethnic","birthday","issueAuthority","signDate",
//              "expiryDate"[, "imageStatus" (default "normal")]}
//   bank card {"bankCardNumber","bankName"}
//   general   the whole file is the result's JSON (e.g. {"words_result":{...}} for a business licence)
// With no file named (or one that cannot be read) the listener gets an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.ResponseResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

public class OCR {
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String token;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /**
     * ak and sk are never checked and onError is never called, unlike the real token request.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (token == null) token = UUID.randomUUID().toString();
        AccessToken t = new AccessToken(token);
        main.post(() -> listener.onResult(t));
    }

    public String getLicense() {
        return token;
    }

    public void release() {
        token = null;
    }

    /**
     * The params, and so the image, are ignored; the real SDK sends the image to the recognition
     * service.
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        answer(new IDCardResult(), listener);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        answer(new BankCardResult(), listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(new OcrResponseResult(), listener);
    }

    private <T extends ResponseResult> void answer(T result, OnResultListener<T> listener) {
        String file = System.getProperty("hcgj.ocr");
        OCRError error = null;
        if (file == null) {
            error = new OCRError(283505, "no OCR result: system property hcgj.ocr names none");
        } else {
            try {
                String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                JSONObject o = new JSONObject(json);
                set(result, "jsonRes", json);
                set(result, "imageStatus", o.optString("imageStatus", "normal"));
                for (Field f : result.getClass().getDeclaredFields()) {
                    if (!o.has(f.getName()) || f.getName().equals("imageStatus")) continue;
                    String v = o.optString(f.getName());
                    set(result, f.getName(), f.getType() == Word.class ? new Word(v) : v);
                }
            } catch (Exception e) {
                error = new OCRError(283505, "OCR result file unreadable: " + e);
            }
        }
        OCRError err = error;
        main.post(() -> {
            if (err != null) listener.onError(err);
            else listener.onResult(result);
        });
    }

    private static void set(Object target, String name, Object value) throws IllegalAccessException {
        for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(target, value);
                return;
            } catch (NoSuchFieldException ignored) {
            }
        }
    }
}
