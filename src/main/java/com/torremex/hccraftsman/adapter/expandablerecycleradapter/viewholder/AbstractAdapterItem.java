package com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder;

import android.view.View;

/**
 * This is the abstract class for the adapterItem.
 *
 * @param <T> The data model class.
 */
public abstract class AbstractAdapterItem<T> {

    /**
     * You should reference the layout files, and return it here.
     *
     * @return The layout file id in R file.
     */
    public abstract int getLayoutResId();

    /**
     * Here to init the views in the layout file.
     *
     * @param view The root view of the inflated layout
     */
    public abstract void onBindViews(View view);

    /**
     * Set the views, no matter view's input or output.
     */
    public abstract void onSetViews();


    /**
     * Use the model and position to update the view which you can operate.
     *
     * @param model The model you deal with.
     * @param position The adapter position of this adapterItem.
     */
    public abstract void onUpdateViews(T model, int position);

}
