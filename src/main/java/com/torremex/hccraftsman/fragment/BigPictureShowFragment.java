package com.torremex.hccraftsman.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.utils.Finder;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BigPictureShowFragment extends Fragment {
    private View mRootView;
    SubsamplingScaleImageView imageView;
    /**
     * Index of this page; the load is queued in onCreate only when it equals mTabPos.
     */
    private int serial = 0;
    private int mTabPos = 0;
    /**
     * Makes initData run at most once, however many load messages are sent.
     */
    private boolean IS_LOADED = false;
    private String imageData;
    private TextView content_txt;

    public BigPictureShowFragment() {
    }

    /**
     * A fragment re-created by the system goes through the no-argument constructor, so serial
     * falls back to 0 and imageData stays null, and nothing is loaded.
     */
    public BigPictureShowFragment(int serial, String imgData) {
        this.serial = serial;
        this.imageData = imgData;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView = Finder.inflate(getActivity(), R.layout.item_big_picture_show);
        initView();
        // setTabPos must be called before onCreate for this check to queue the load; otherwise the
        // owner calls sendMessage when the page becomes current.
        if (mTabPos == serial) {
            sendMessage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view built in onCreate is reused. If it is still attached to a previous container,
        // that container's children are all removed so it can be added again without an
        // already-has-parent error.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        return mRootView;
    }

    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the
     * fragment. Posting a message defers initData until after the current lifecycle callback
     * returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                initData();
            }
        }
    };

    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    private void initView() {
        imageView = (SubsamplingScaleImageView) mRootView.findViewById(R.id.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });

        content_txt = (TextView) mRootView.findViewById(R.id.content_txt);
    }

    private void savePicture(ImageView img) {
    }

    private void initData() {
        IS_LOADED = true;
        if (!Utils.isEmpty(imageData)) {
            LogUtil.e(imageData);
            // Any string that merely contains a scheme counts as remote and goes through Glide;
            // the rest, such as local file URIs, go straight to the view.
            if (imageData.contains("http://") || imageData.contains("https://")) {
                Glide.with(this).asBitmap().load(imageData).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The decoded bitmap is passed to the view as-is; the view handles zoom
                        // and tiling.
                        imageView.setImage(ImageSource.bitmap(resource));

                    }
                });
            } else {
                imageView.setImage(ImageSource.uri(imageData));
            }
        }
    }

    public void saveMyBitmap(String bitName, Bitmap mBitmap) {
        try {
            File f = new File(bitName);
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality value 100 has no effect; any existing file at
            // bitName is overwritten.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            Toast.makeText(getActivity(), "图片保存成功：" + bitName, Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(getActivity(), "图片保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(getActivity(), "图片保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
