/*
 * Wraps a lone RecyclerView as a view binding whose root is the list itself.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public ListBinding(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
