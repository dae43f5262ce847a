/*
 * A bottom sheet that asks for a star rating. Setting a rating enables the main button, which
 * reads as "rate" at 5 and "feedback" otherwise. At a rating of 5, pressing the button records a
 * preference flag and opens the store page for this package. Below 5, it opens an email draft to
 * the "email" argument, or shows a thanks toast if that argument is missing. Either way the sheet
 * then dismisses itself. The "appName" argument, when non-empty, fills the title.
 */
package app.rate

import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.databinding.BottomSheetFragmentRateAppBinding

class RateAppBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: BottomSheetFragmentRateAppBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        _binding = BottomSheetFragmentRateAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // The label depends only on whether the rating equals exactly 5.
        binding.ratingBar.setOnRateListener { rating ->
            binding.buttonRateApp.isEnabled = true
            if (rating == 5) { 
                binding.buttonRateApp.text = getString(R.string.common_action_rate_app_short)
            } else {
                binding.buttonRateApp.text = getString(R.string.common_send_feedback)
            }
        }
        binding.buttonRateApp.setOnClickListener(this)
        binding.buttonNoThanks.setOnClickListener(this)

        // When the argument is absent or empty, the title keeps its text from the layout.
        arguments?.getString("appName")?.let { appName ->
            if (appName.isNotEmpty()) {
                binding.textAppName.text = getString(R.string.rate_app_title_app_name, appName)
            }
        }
    }

    override fun onClick(v: android.view.View?) {
        // Both buttons share this listener, so the branch is chosen by view id.
        when (v?.id) {
            R.id.buttonNoThanks -> { 
                dialog?.dismiss()
            }
            R.id.buttonRateApp -> { 
                // Any value other than exactly 5f, including no rating at all, takes the feedback
                // branch.
                if (binding.ratingBar.rating == 5f) { 
                    val appPackageName = context?.packageName
                    // The flag is written before the store is opened, so it stays set even if the
                    // launch fails.
                    val rateAppSettingPref = requireContext().getSharedPreferences("RateAppSettingPref", android.content.Context.MODE_PRIVATE)
                    rateAppSettingPref.edit()
                        .putBoolean("PREF_HAS_RATE_APP", true)
                        .apply()
                    context?.let { ctx ->
                        try {
                            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                            intent.data = android.net.Uri.parse("market://details?id=$appPackageName")
                            ctx.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    val email = arguments?.getString("email") ?: ""
                    if (email.isNotEmpty()) {
                        val context = requireContext()
                        // Setting this mailto selector limits the choice to email apps. The
                        // ACTION_SEND intent still carries the recipient and the subject.
                        val selectorIntent = android.content.Intent(android.content.Intent.ACTION_SENDTO).apply {
                            data = android.net.Uri.parse("mailto:")
                        }

                        val send = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                            putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))
                            putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback")
                            selector = selectorIntent 
                        }

                        try {
                            context.startActivity(send)
                        } catch (e: Exception) {
                            // If no activity can take the intent, a generic toast is shown
                            // instead.
                            android.widget.Toast.makeText(context, "Oops, Something went wrong", android.widget.Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        android.widget.Toast.makeText(requireContext(), getString(R.string.thanks_for_rating), android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
                // Dismissal happens after either branch, whether or not an app was launched.
                dialog?.dismiss()
            }
        }
    }

    /**
     * The fragment is added with a plain commit. If the manager has already saved its state, the
     * IllegalStateException is swallowed and the sheet simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
        }
    }
}
