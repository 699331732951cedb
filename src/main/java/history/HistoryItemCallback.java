package history;

/**
 * Declares no members; all its behavior comes from the superclass.
 */
public final class HistoryItemCallback extends androidx.recyclerview.widget.m_2.e_2<HistoryItem> {}
