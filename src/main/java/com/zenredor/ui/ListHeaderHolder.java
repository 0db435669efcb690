/*
 * Holds the view of a list's section header and lets the caller set its text and width. setWidth
 * keeps the existing layout params when the view has them, or creates new ones with wrap-content
 * height when it has none.
 */
package com.zenredor.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.databinding.ItemHeaderTextBinding;

/**
 * Sticky section header of a list (item_header_text).
 */
public class ListHeaderHolder extends RecyclerView.ViewHolder {

	private final ItemHeaderTextBinding binding;

	public ListHeaderHolder(@NonNull View itemView) {
		super(itemView);
		binding = ItemHeaderTextBinding.bind(itemView);
	}

	public void setText(String text) {
		binding.itemHeaderTextTv.setText(text);
	}

	/**
	 * Headers are inflated without a parent, so the sticky header decoration measures them with
	 * the width given here.
	 */
	public void setWidth(int width) {
		ViewGroup.LayoutParams params = itemView.getLayoutParams();
		if (params == null) {
			// A view inflated without a parent has no layout params, so new ones are created with
			// wrap-content height.
			params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		} else {
			params.width = width;
		}
		// setLayoutParams is called even when the existing params were changed in place, because
		// that call makes the view lay itself out again.
		itemView.setLayoutParams(params);
	}
}
