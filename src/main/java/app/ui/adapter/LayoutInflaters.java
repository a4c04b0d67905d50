/*
 * Gets a LayoutInflater from the context of the first ViewGroup passed in.
 */
package app.ui.adapter;

import android.view.ViewGroup;

public final class LayoutInflaters {

  public LayoutInflaters() {
    super();
  }

  public static android.view.LayoutInflater inflaterFrom(
    ViewGroup parent,
    String parentName,
    ViewGroup parent2,
    String parent2Name) {
    android.view.LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
    return inflater;
  }
}
