package app.tools

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evrotor.bewet.tools.FragmentViewBindingDelegate

// The view binding of a fragment's view, bound on first read and dropped with the view.
fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBinder)
