package dialog

import androidx.appcompat.app.AppCompatActivity
import app.dialog.RemoveAdsDialog

/** Shows the remove-ads offer; onPurchased runs once the user owns the product. */
fun showRemoveAdsDialog(activity: AppCompatActivity, onPurchased: () -> Unit) =
    RemoveAdsDialog.show(activity, onPurchased)

fun AppCompatActivity.showDialogRemoveAds(onPurchased: () -> Unit) = showRemoveAdsDialog(this, onPurchased)
