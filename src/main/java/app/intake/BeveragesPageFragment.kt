/*
 * Shows one page of the intake beverage grid, reading its page from the parent's IntakeViewModel
 * state and feeding it to a BeveragesAdapter laid out in four columns. It also serves as the
 * adapter's Listener. Taps either select a beverage in the view model or open beverage screens
 * through BaseActivity.
 */
package app.intake

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.evrotor.bewet.R
import app.clicks.BaseFragment
import app.review.BaseActivity
import app.ui.binding.ListBinding
import app.beverages.BeveragesFragment
import beverage.BeverageFragment
import model.Beverage
import app.tools.viewBinding
import kotlinx.coroutines.launch

class BeveragesPageFragment : BaseFragment(R.layout.intake_beverages_page_fragment), BeveragesAdapter.Listener {

    /**
     * Built from the fragment's root view. It fails with a NullPointerException naming
     * beverages_recycler_view if the layout lacks that view.
     */
    val binding: ListBinding by viewBinding { view: View ->
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.beverages_recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.beverages_recycler_view)
            )
        view as LinearLayout
        ListBinding(recyclerView)
    }

    // The view model is shared with the parent fragment
    val viewModel: IntakeViewModel by viewModels(ownerProducer = { parentFragment as ViewModelStoreOwner })

    val beveragesAdapter: BeveragesAdapter = BeveragesAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = beveragesAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED and restarts if it drops below
            // and returns, so every emitted state rebuilds the list.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { state ->
                    val pageIndex = requireArguments().getInt("page_index", 0)
                    val page = state.beveragesPages.firstOrNull { it.index == pageIndex }
                    if (page != null) {
                        // selectedId is set before the list is replaced, so its notifications use
                        // old positions; notifyDataSetChanged then redraws every row anyway.
                        beveragesAdapter.selectedId = state.intake.beverageId
                        beveragesAdapter.items.clear()
                        beveragesAdapter.items.addAll(page.items)
                        beveragesAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateClick() {
        // Does nothing unless the host activity is a BaseActivity; onManageClick follows the same
        // rule.
        val activity = activity
        if (activity is BaseActivity) {
            activity.showFragment(BeveragesFragment(), "BeveragesFragment")
        }
    }

    override fun onBeverageClick(beverage: Beverage) {
        viewModel.intakeSelect(beverage.id)
    }

    override fun onManageClick() {
        val activity = activity
        if (activity is BaseActivity) {
            val beverageFragment = BeverageFragment()
            val bundle = Bundle()
            // The new BeverageFragment gets its request key through its arguments bundle.
            bundle.putString("requestKey", "IntakeFragment:newBeverage")
            beverageFragment.arguments = bundle
            activity.showFragment(beverageFragment, "BeverageFragment:new")
        }
    }

    companion object
}
