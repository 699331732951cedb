/*
 * Renders the history list from a mutable items list with three row kinds: intake entries as type
 * 0, date headers as type 1 and any other item as a help row, type 2. getItemViewType picks the
 * kind, onCreateViewHolder inflates and binds the matching layout, and onBindViewHolder fills it
 * from the item at that position. EntryListUpdater in the collector replaces items after
 * dispatching each diff. Header rows can also be refreshed partly from a Bundle payload, and taps
 * leave through Listener.
 */
package history

import amounts.setAmountText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.ads.kb0
import com.evrotor.bewet.R
import com.evrotor.bewet.ui.BeverageIconView
import app.ui.binding.IconRowBinding
import app.ui.binding.IntakeItemBinding
import app.ui.binding.TextPairFrameBinding
import app.utils.VolumeFormatter
import views.setViewHidden
import java.util.Date

/**
 * Stable ids are enabled, so getItemId has to give each row an id that stays the same while that
 * row stays in the list.
 */
class HistoryAdapter(@JvmField val listener: HistoryAdapter.Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implementers only have to supply onEntryClicked and onHelpMessageHidden: notifyTap falls
     * back to onHelpDismissed, which in turn falls back to onHelpMessageHidden.
     */
    interface Listener {
        fun onEntryClicked(intake: HistoryItem.EntryItem)
        fun onHelpDismissed() = onHelpMessageHidden()
        fun onHelpMessageHidden()
        // The help row's close button through NavClickListener.
        fun notifyTap() = onHelpDismissed()
    }

    /**
     * Every adapter callback reads this list, so its positions have to match what the RecyclerView
     * was last told through a diff.
     */
    @JvmField val items: ArrayList<HistoryItem> = ArrayList()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Entries use their intake id and headers their date in epoch milliseconds, so a header dated
     * 1,000,000 ms gets id 1000000. Every other item reports -1.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = items[position]) {
            is HistoryItem.EntryItem -> item.intake.intake.id
            is HistoryItem.HeaderItem -> item.date.time
            else -> -1
        }
    }

    /**
     * These codes are the viewType values that onCreateViewHolder and both onBindViewHolder
     * overloads switch on, so all three have to change together.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HistoryItem.EntryItem -> 0
            is HistoryItem.HeaderItem -> 1
            else -> 2
        }
    }

    /**
     * Each branch inflates a row layout without attaching it and looks up its required children in
     * a fixed order. The first child not found aborts with a NullPointerException naming that id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.history_item_intake, parent, false)
                // Id of the child view looked up last, reported if it is missing
                var missingId = R.id.beverage_icon_View
                val beverageIconView =
                    ViewBindings.findChildViewById<BeverageIconView>(view, R.id.beverage_icon_View)
                if (beverageIconView != null) {
                    missingId = R.id.beverage_name_text
                    val beverageNameText =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.beverage_name_text)
                    if (beverageNameText != null) {
                        missingId = R.id.intake_time_text
                        val intakeTimeText =
                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.intake_time_text)
                        if (intakeTimeText != null) {
                            missingId = R.id.water_amount_text
                            val waterAmountText =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.water_amount_text)
                            if (waterAmountText != null) {
                                // The cast assumes the intake layout's root is a RelativeLayout;
                                // any other root fails with ClassCastException.
                                return IntakeViewHolder(
                                    IntakeItemBinding(
                                        view as RelativeLayout,
                                        beverageIconView,
                                        beverageNameText,
                                        intakeTimeText,
                                        waterAmountText
                                    )
                                )
                            }
                        }
                    }
                }
                // This is reached only when a lookup above returned null. For example, if the icon
                // and name are found but intake_time_text is not, missingId still holds
                // intake_time_text and the message names it.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            1 -> {
                val view = inflater.inflate(R.layout.history_item_header, parent, false)
                // Id of the child view looked up last, reported if it is missing
                var missingId = R.id.amount_text
                val amountText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.amount_text)
                if (amountText != null) {
                    missingId = R.id.date_text
                    val dateText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.date_text)
                    if (dateText != null) {
                        missingId = R.id.spacer_layout
                        val spacerLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.spacer_layout)
                        if (spacerLayout != null) {
                            return DateHeaderViewHolder(
                                TextPairFrameBinding(view as LinearLayout, amountText, dateText, spacerLayout)
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            2 -> {
                val view = inflater.inflate(R.layout.history_item_help_message, parent, false)
                val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.close_button)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.close_button)
                    )
                SummaryViewHolder(IconRowBinding(view as LinearLayout, closeButton))
            }
            else -> throw RuntimeException("Unrecognized HistoryAdapter viewType in onCreateViewHolder")
        }
    }

    /**
     * The full bind is used directly by RecyclerView and by the payload overload when there are no
     * payloads.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val item = items[position] as HistoryItem.EntryItem
                (holder as IntakeViewHolder).apply {
                    // A new click listener carrying this row's item is set on every bind, so a
                    // recycled holder never reports the item it showed before.
                    itemView.setOnClickListener(EntryDeleteListener(this@HistoryAdapter, item))

                    binding.beverageIconView.setColor(item.intake.beverage.color)
                    binding.beverageIconView.setIcon(item.intake.beverage.icon)

                    binding.beverageNameText.text = context.getString(
                        R.string.beverage_name_with_unit,
                        item.intake.beverage.name,
                        VolumeFormatter.formatVolumeWithUnit(
                            context,
                            item.intake.intake.amount,
                            false
                        )
                    )
                    binding.waterAmountText.setAmountText(item.intake.intake.waterAmount)

                    binding.intakeTimeText.text = timeFormat.format(item.intake.intake.date)
                }
            }
            1 -> {
                val item = items[position] as HistoryItem.HeaderItem
                (holder as DateHeaderViewHolder).apply {
                    // The date text is the today string when kb0.m accepts the header date.
                    // Otherwise kb0.l, given the header date and the current time, chooses
                    // dayMonthFormat over dateFormat.
                    if (kb0.m(item.date)) {
                        binding.dateText.setText(R.string.today)
                    } else {
                        val formatter =
                            if (kb0.l(item.date, Date())) dayMonthFormat
                            else dateFormat

                        binding.dateText.text = formatter.format(item.date)
                    }
                    binding.amountText.setAmountText(item.amount)
                    // The spacer depends on position, not on the item: rows 0 and 1 hide it, so a
                    // header at position 1 below the help row has none, while a header at position
                    // 6 shows it.
                    binding.spacerLayout.setViewHidden(position < 2)
                }
            }
            2 -> {
                (holder as SummaryViewHolder).apply {
                    // The close handler goes through onHelpDismissed, which by default reaches
                    // onHelpMessageHidden.
                    binding.closeButton.setOnClickListener {
                        listener.onHelpDismissed()
                    }
                }
            }
        }
    }

    /**
     * With no payloads this falls back to the full bind. Otherwise only header rows are touched,
     * and entry and help rows keep what they already show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (getItemViewType(position)) {
                1 -> {
                    (holder as DateHeaderViewHolder).apply {
                        // Only the first payload is read, and it must be a Bundle. An amount key
                        // updates just the total, and a Bundle without that key leaves the total
                        // as it is.
                        val payload = payloads[0] as Bundle
                        if (payload.containsKey("amount"))
                            binding.amountText.setAmountText(
                                payload.getDouble(
                                    "amount"
                                )
                            )
                        // This is reapplied on every partial bind because a header can move to a
                        // new position without a full rebind, which would leave its spacer stale.
                        binding.spacerLayout.setViewHidden(position < 2)
                    }
                }
            }
        }
    }

}
