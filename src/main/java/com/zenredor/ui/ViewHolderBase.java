/*
 * A RecyclerView holder base whose subclasses bind one model of type T, given together with its
 * position, through setData.
 */
package com.zenredor.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row that binds one model; lists with mixed rows (sessions and an ad) share this type.
 */
public abstract class ViewHolderBase<T> extends RecyclerView.ViewHolder {

	public ViewHolderBase(@NonNull View itemView) {
		super(itemView);
	}

	public abstract void setData(T model, int position);
}
