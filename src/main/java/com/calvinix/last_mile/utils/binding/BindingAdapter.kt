/*
 * Binding adapters that layout XML calls through data binding attributes, each setting one view's
 * text, color, background, visibility or listener from a task, position, route, user or
 * day-summary model. Most adapters return early on a null model and leave the view as it was. Many
 * visibility adapters first reset the view to hidden, so a null model leaves it hidden. Task
 * status arrives either as a name such as "EXECUTED" or as a numeric string, and each status
 * switch handles both spellings. Several attribute names have overloads for different model types,
 * and data binding picks the one whose parameter type matches the bound expression.
 */
package com.calvinix.last_mile.utils.binding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.calvinix.last_mile.R
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.models.api_models.Route
import com.calvinix.last_mile.repo.models.base.IModel
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.other_models.BMBClass
import com.calvinix.last_mile.repo.models.other_models.DayResultsModel
import com.calvinix.last_mile.repo.models.other_models.PhoneNumber
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.drawable.CalendarDrawable
import com.calvinix.last_mile.utils.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.slf4j.LoggerFactory

/**
 * A null error returns before touching the layout, so a message set earlier stays shown until a
 * non-null value replaces it.
 */
@BindingAdapter("errorBinding")
fun errorBinding(view: TextInputLayout, error: String?) {
    if (error == null) {
        return
    }
    view.error = error
}

/**
 * As in errorBinding, null leaves the current error-enabled state unchanged instead of turning it
 * off.
 */
@BindingAdapter("errorEnabled")
fun errorEnabled(view: TextInputLayout, visible: Boolean?) {
    if (visible == null) {
        return
    }
    view.isErrorEnabled = visible
}


/**
 * The listener returns true, so the long press counts as consumed. bindBtnPresenter below returns
 * false instead.
 */
@BindingAdapter("bindOnLongClick")
fun bindOnLongClick(view: View, item: BMBClass?) {
    if (item == null) {
        return
    }
    view.setOnLongClickListener {
        item.onLongClickAction()
        true
    }
}

/**
 * Only the exact status "UNCOMPLETED" paints the card red. Every other value, including an empty
 * one, gives a white card.
 */
@BindingAdapter("bindColorByServiceStatus")
fun bindColorByServiceStatus(view: CardView, additionalService: AdditionalService) {
    if (additionalService.additionalServiceStatus == "UNCOMPLETED") {
        view.setCardBackgroundColor(Color.RED)
    } else {
        view.setCardBackgroundColor(Color.WHITE)
    }
}

/**
 * Stacks two layers on the button: the calendar icon, then a CalendarDrawable that draws the
 * chosen day as "dd/MM". SimpleDateFormat uses the device time zone. The text is dark gray when
 * chosenDate is earlier than Utils.getStartOfDayInMillis(), and white otherwise. A null model
 * leaves the button's current image in place.
 */
@BindingAdapter("bindCalendarDay")
fun bindCalendarDay(view: ImageButton, daySettings: DaySettingsModel?) {
    if (daySettings != null) {
        val context: Context = view.context
        val drawables = context.resources.getDrawable(R.drawable.ic_calendar_new_white)
        val sDateFormat = SimpleDateFormat("dd/MM")
        val date = sDateFormat.format(Date(daySettings.chosenDate))
        var color = Color.WHITE

        if (Utils.getStartOfDayInMillis() > daySettings.chosenDate) {
            color = Color.DKGRAY
        }

        val layerDrawable = LayerDrawable(arrayOf(drawables, CalendarDrawable(context.resources, date, color)))

        view.setImageDrawable(layerDrawable)
    }
}

/**
 * Shown only when the task's comments text is non-empty. The view is hidden first, so a null task
 * also leaves it hidden.
 */
@BindingAdapter("bindInfoButton")
fun bindInfoButton(view: View, model: TaskModel?) {
    view.visibility = View.GONE
    if (model == null) {
        return
    }
    if (model.comments.length > 0) {
        view.visibility = View.VISIBLE
    }
}

/**
 * Any pointContact other than the exact text "[]" shows the button, and that includes an empty
 * string.
 */
@BindingAdapter("bindContactButton")
fun bindContactButton(view: View, model: TaskModel?) {
    view.visibility = View.GONE
    if (model == null) {
        return
    }
    if (model.pointContact != "[]") {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindCacheButton")
fun bindCacheButton(view: View, model: UserModel?) {
    view.visibility = View.GONE
}

/**
 * Visible only on API 23 or later with more than one active subscription. A null subscription list
 * counts as zero, so the selector stays hidden.
 */
@BindingAdapter("baseSimSelector")
fun baseSimSelector(view: View, model: UserModel?) {
    view.visibility = View.GONE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val subscriptionManager = SubscriptionManager.from(view.context)
        if ((subscriptionManager.activeSubscriptionInfoList?.size ?: 0) > 1) {
            view.visibility = View.VISIBLE
        }
    }
}

/**
 * Fills the field with the model's stored imei when it is non-empty. Otherwise it reads the
 * identifier from TelephonyManager, which also happens when the model is null. The read is skipped
 * when no SIM is present.
 */
@BindingAdapter("bindImei")
fun bindImei(view: TextInputEditText, model: UserModel?) {
    val logger = LoggerFactory.getLogger(BindingAdapter::class.java);
    var imei = ""
    if (model != null) {
        imei = model.imei
        if (model.imei.isEmpty()) {
            try {
                val telephonyManager = view.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT) {
                    // On API 26 and later the value comes from slot 0 through getImei. Older
                    // versions use deviceId. Any exception, such as a SecurityException, is logged
                    // and leaves imei at its previous value.
                    imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        telephonyManager!!.getImei(0)
                    } else {
                        telephonyManager!!.deviceId
                    }
                }
            } catch (e: Exception) {
                logger.error("", e)
                logger.error("", "Problem with IMEI in Android Q. I think")
            }
        }
    } else {
        try {
            val telephonyManager = view.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT) {
                imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    telephonyManager!!.getImei(0)
                } else {
                    telephonyManager!!.deviceId
                }
            }
        } catch (e: Exception) {
            logger.error("", e)
            logger.error("", "Problem with IMEI in Android Q. I think")
        }
    }
    // Clearing before appending makes the field hold exactly the resolved value and not add it to
    // earlier text. With no stored value and no readable identifier, the field ends up empty.
    view.editableText.clear()
    view.editableText.append(imei)
}

/**
 * slote is shown one-based, so slot 0 displays as "1".
 */
@BindingAdapter("bindSlotNumber")
fun bindSlotNumber(view: TextView, model: PhoneNumber?) {
    if (model == null) {
        return
    }
    view.text = "${model.slote + 1}"
}

@BindingAdapter("bindPhoneNumber")
fun bindPhoneNumber(view: TextView, model: PhoneNumber?) {
    if (model == null) {
        return
    }
    // A null number shows the not_found string, not an empty field.
    if (model.number != null) {
        view.text = model.number
    } else {
        view.text = view.context.getString(R.string.not_found)
    }
}

@BindingAdapter("bindWayPointWorkTime")
fun bindWayPointWorkTime(view: TextView, model: TaskModel?) {
    if (model == null) {
        return
    }
    // Both times must be non-empty, because each is parsed with Utils.fromW3C. The result is shown
    // as "HH:mm - HH:mm", for example "09:00 - 09:30". If either time is missing, the view shows
    // "-".
    if (model.end_time.length > 0 && model.arrival_time.length > 0) {
        val from = Utils.fromW3C(model.arrival_time)
        val to = Utils.fromW3C(model.end_time)
        view.text = "${Utils.getTimeOnFormatFormat(from.time, "HH:mm")} - ${Utils.getTimeOnFormatFormat(to.time, "HH:mm")}"
    } else {
        view.text = "-"
    }
}

@BindingAdapter("bindContactPerson")
fun bindContactPerson(view: TextView, model: TaskModel?) {
    if (model == null) {
        return
    }
    if (model.contact_person.length > 0) {
        view.text = model.contact_person
    } else {
        view.text = "-"
    }
}

@BindingAdapter("bindPriceLayout")
fun bindPriceLayout(view: View, model: TaskModel?) {
    if (model == null) {
        return
    }
    // The view is made visible only for ids containing "warehouse". For any other id its
    // visibility is left as it was.
    val isWH = Regex("warehouse").containsMatchIn(model.id)
    if (isWH) {
        view.visibility = if (isWH) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("bindPriceView")
fun bindPriceView(view: View, model: TaskModel?) {
    if (model == null) {
        return
    }
    // Visible only when id_waypoint is non-empty.
    view.visibility = if (model.id_waypoint.length > 0) View.VISIBLE else View.GONE
}

@BindingAdapter("bindAllPositionQuantity")
fun bindAllPositionQuantity(view: TextView, model: PositionModel?) {
    if (model == null) {
        return
    }
    // Any non-zero returnedQuantity is shown in the form "(- n)", for example 3 gives "(- 3)".
    // Zero hides the view.
    if (model.returnedQuantity != 0) {
        view.text = "(- ${String.format("%d", model.returnedQuantity)})"
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindAllPositionSum")
fun bindAllPositionSum(view: TextView, model: PositionModel?) {
    if (model == null) {
        return
    }
    if (model.returnedQuantity != 0) {
        // The value subtracted is quantity times unit price. For example, 3 returned at price 12.5
        // show as "(- 37.50)". The format uses the default locale, so the decimal separator can be
        // a comma.
        val sum = model.returnedQuantity * model.price
        view.text = "(- ${String.format("%.2f", sum)})"
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindPositionTaskId")
fun bindPositionTaskId(view: TextView, model: PositionModel?) {
    if (model == null) {
        return
    }
    // An empty deliveryTaskID leaves the previous text in place. Visibility is handled separately
    // by bindPositionTaskIdVisibility.
    if (model.deliveryTaskID.length > 0) {
        view.text = model.deliveryTaskID
    }
}

@BindingAdapter("bindAdditionalServiceTaskId")
fun bindAdditionalServiceTaskId(view: TextView, model: AdditionalService?) {
    if (model == null) {
        return
    }
    // An empty taskId leaves the previous text. bindAdditionalServiceTaskIdVisibility hides the
    // view in that case.
    if (model.taskId.length > 0) {
        view.text = model.taskId
    }
}

@BindingAdapter("bindPositionDeliveryCode")
fun bindPositionDeliveryCode(view: TextView, model: PositionModel?) {
    if (model == null) {
        return
    }
    // An empty deliveryCode leaves the previous text. bindPositionDeliveryCodeVisibility hides the
    // view in that case.
    if (model.deliveryCode.length > 0) {
        view.text = model.deliveryCode
    }
}

@BindingAdapter("bindPositionTaskIdVisibility")
fun bindPositionTaskIdVisibility(view: View, model: PositionModel?) {
    view.visibility = View.GONE
    if (model == null) {
        return
    }
    if (model.deliveryTaskID.length > 0) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindAdditionalServiceTaskIdVisibility")
fun bindAdditionalServiceTaskIdVisibility(view: View, model: AdditionalService?) {
    view.visibility = View.GONE
    if (model == null) {
        return
    }
    if (model.taskId.length > 0) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindPositionDeliveryCodeVisibility")
fun bindPositionDeliveryCodeVisibility(view: View, model: PositionModel?) {
    view.visibility = View.GONE
    if (model == null) {
        return
    }
    if (model.deliveryCode.length > 0) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * toInt truncates toward zero, so 2.9 shows as "2" and -2.9 as "-2".
 */
@BindingAdapter("bindFloatText")
fun bindFloatText(view: EditText, value: Float) {
    view.setText("${value.toInt()}")
}

@BindingAdapter("bindReturnViewVisibility")
fun bindReturnViewVisibility(view: View, model: PositionModel?) {
    val logger = LoggerFactory.getLogger("BindingAdapter");
    view.visibility = View.GONE
    if (model == null) {
        return
    }
    // Unlike the other returned-quantity adapters, which test for non-zero, this one shows the
    // view only for a positive quantity. Each call logs the position id and the resulting
    // visibility.
    if (model.returnedQuantity > 0) {
        view.visibility = View.VISIBLE
    }
    logger.info("${model.positionID}| ${view.visibility}")
}

@BindingAdapter("bindReturnedValue")
fun bindReturnedValue(view: TextView, model: PositionModel?) {
    if (model == null) {
        return
    }
    // Shows price times returnedQuantity with two decimals. Unlike bindAllPositionSum, it has no
    // "(- )" wrapper and is not hidden for zero, so zero returned shows "0.00".
    view.text = "${String.format("%.2f", (model.price * model.returnedQuantity))}"
}

@BindingAdapter("bindReturnedReason")
fun bindReturnedReason(view: TextView, model: PositionModel?) {
    if (model == null) {
        return
    }
    view.text = model.rejectReason
}

@BindingAdapter("bindPositionReturned")
fun bindPositionReturned(view: TextView, model: PositionModel?) {
    if (model == null) {
        return
    }
    // Zero returned shows an empty text instead of "0", so the field reads as blank.
    if (model.returnedQuantity == 0) {
        view.text = ""
    } else {

        view.text = model.returnedQuantity.toString()

    }
}

/**
 * bindEmptyRouteModel and bindFullRouteModel are mirror images. A route with zero tasks shows the
 * empty-state view and hides the full one, and any other count does the reverse.
 */
@BindingAdapter("bindEmptyRouteModel")
fun bindEmptyRouteModel(view: View, model: RouteModel?) {
    if (model == null) {
        return
    }
    view.visibility = if (model.numberOfTask == 0) View.VISIBLE
    else {
        View.GONE
    }
}

@BindingAdapter("bindFullRouteModel")
fun bindFullRouteModel(view: View, model: RouteModel?) {
    if (model == null) {
        return
    }
    view.visibility = if (model.numberOfTask == 0) View.GONE
    else {
        View.VISIBLE
    }
}


/**
 * Named statuses and their numeric strings share colors: "0" matches "CREATED", "1" "EXECUTED",
 * "2" "REJECTED" and "6" "UNCOMPLETED". Any other status, such as "SHEDULED", gets a transparent
 * background.
 */
@BindingAdapter("backGroundColor")
fun backGroundColor(view: View, item: TaskModel?) {
    if (item == null) {
        return
    }
    val context = view.context
    val res = context.resources
    val taskStatus = item.status

    val backgroundColor = res.getColor(
        when (taskStatus) {
            "CREATED" -> R.color.task_background_created
            "EXECUTED" -> R.color.task_background_executed
            "REJECTED" -> R.color.task_background_rejected
            "UNCOMPLETED" -> R.color.task_background_uncompleted
            "0" -> R.color.task_background_created
            "1" -> R.color.task_background_executed
            "2" -> R.color.task_background_rejected
            "6" -> R.color.task_background_uncompleted
            else -> {
                android.R.color.transparent
            }
        }
    )

    view.setBackgroundColor(backgroundColor)
}

/**
 * Uses the same status keys as backGroundColor, but sets a selector drawable. An unknown status
 * yields resource id 0, and setBackgroundResource treats 0 as removing the background.
 */
@BindingAdapter("backGroundSelector")
fun backGroundSelector(view: View, item: TaskModel?) {
    if (item == null) {
        return
    }
    val context = view.context
    val res = context.resources
    val taskStatus = item.status

    val backgroundColor = when (taskStatus) {
        "CREATED" -> R.drawable.button_selector_gray
        "EXECUTED" -> R.drawable.button_selector_green
        "REJECTED" -> R.drawable.button_selector_red
        "UNCOMPLETED" -> R.drawable.button_selector_orange
        "0" -> R.drawable.button_selector_gray
        "1" -> R.drawable.button_selector_green
        "2" -> R.drawable.button_selector_red
        "6" -> R.drawable.button_selector_orange
        else -> {
            0
        }
    }

    view.setBackgroundResource(backgroundColor)
}

/**
 * The color is reset to the light default on every call, so a reused view shown for a current date
 * does not keep red from an earlier past date. Red applies when date is earlier than
 * Utils.getStartOfDayInMillis().
 */
@BindingAdapter("timeFormation")
fun timeFormation(view: TextView, date: Long) {
    val context = view.context
    view.setTextColor(context.resources.getColor(android.R.color.background_light))
    view.text = Utils.getDayOnMainFormat(date)
    if (Utils.getStartOfDayInMillis() > date) {
        view.setTextColor(Color.RED)
    }
}

/**
 * Visible, in red, only for dates earlier than Utils.getStartOfDayInMillis(). Otherwise the view
 * stays hidden.
 */
@BindingAdapter("isItPast")
fun isItPast(view: TextView, date: Long) {
    view.visibility = View.GONE
    if (Utils.getStartOfDayInMillis() > date) {
        view.setTextColor(Color.RED)
        view.visibility = View.VISIBLE
    }
}

/**
 * Task type values matched in bindTaskType. Each "_ADD" variant shares the label of its base type.
 */
val DELIVERY = "DELIVERY"
val TAKING = "TAKING"
val DELIVERY_ADD = "DELIVERY_ADD"
val TAKING_ADD = "TAKING_ADD"

@BindingAdapter("bindTaskType")
fun bindTaskType(view: TextView, taskModel: TaskModel?) {
    if (taskModel == null) {
        return
    }
    val context = view.context
    val res = context.resources

    // Any type outside the four constants falls back to the delivery label, so the view never ends
    // up empty.
    val textType = when (taskModel.type) {
        DELIVERY -> res.getString(R.string.task_type_delivery)
        DELIVERY_ADD -> res.getString(R.string.task_type_delivery)
        TAKING -> res.getString(R.string.task_type_taking)
        TAKING_ADD -> res.getString(R.string.task_type_taking)
        else -> res.getString(R.string.task_type_delivery)
    }

    view.text = textType
}

@BindingAdapter("bindTaskTextStatus")
fun bindTaskTextStatus(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }
    val context = view.context

    // "5" and "SHEDULED" both map to the in-process text. Matching is exact and case-sensitive,
    // and any unlisted status, including "6" variants spelled otherwise, sets an empty text.
    val textStatus = when (item.status) {
        "CREATED" -> context.getString(R.string.on_create_task_status_text)
        "EXECUTED" -> context.getString(R.string.on_confirm_task_status_text)
        "REJECTED" -> context.getString(R.string.on_reject_task_status_text)
        "UNCOMPLETED" -> context.getString(R.string.on_uncomplete_task_status_text)
        "SHEDULED" -> context.getString(R.string.on_procces_task_status_text)

        "0" -> context.getString(R.string.on_create_task_status_text)
        "1" -> context.getString(R.string.on_confirm_task_status_text)
        "2" -> context.getString(R.string.on_reject_task_status_text)
        "5" -> context.getString(R.string.on_procces_task_status_text)
        "6" -> context.getString(R.string.on_uncomplete_task_status_text)
        else -> ""
    }

    view.text = textStatus
}

@BindingAdapter("bindSumToGetForProduct")
fun bindSumToGetForProduct(view: TextView, item: TaskModel?) {
    // When payment is needed, the amount is printed through a string template with no fixed number
    // of decimals. The no-payment case uses the fixed "0.00" with the same suffix.
    if (item!!.needPay) {
        view.text = "${item.amountOfPayment} грн"
    } else {
        view.text = "0.00 грн"
    }
}

@BindingAdapter("bindSumToGetForDelivery")
fun bindSumToGetForDelivery(view: TextView, item: TaskModel?) {
    if (item!!.needPay) {
        view.text = "${item.amountOfShippingPayment} грн"
    } else {
        view.text = "0.00 грн"
    }
}

/**
 * Takes both attributes together. buttonType picks the rule set: "REJECT" shows for created tasks
 * unless the id contains "warehouse", "UNDO" shows for executed or rejected tasks, and "ACCEPT"
 * shows for created ones.
 */
@BindingAdapter(value = ["bindButtonVisibility", "buttonType"])
fun bindButtonVisibility(view: View, task: TaskModel?, buttonType: String) {
    if (task == null) {
        return
    }

    // Statuses not listed, such as "UNCOMPLETED" or "6", and any other buttonType leave the view's
    // visibility unchanged. In a recycled row that means it keeps the value from the previous
    // task.
    when (buttonType) {
        "REJECT" -> {
            when (task.status) {
                "CREATED" -> {
                    view.visibility = View.VISIBLE
                    if (Regex("warehouse").containsMatchIn(task.id)) {
                        view.visibility = View.GONE
                    }
                }

                "EXECUTED" -> {
                    view.visibility = View.GONE
                }

                "REJECTED" -> {
                    view.visibility = View.GONE
                }

                "0" -> {
                    view.visibility = View.VISIBLE
                    if (Regex("warehouse").containsMatchIn(task.id)) {
                        view.visibility = View.GONE
                    }
                }

                "1" -> {
                    view.visibility = View.GONE
                }

                "2" -> {
                    view.visibility = View.GONE
                }
            }
        }
        "UNDO" -> {
            when (task.status) {
                "CREATED" -> {
                    view.visibility = View.GONE
                }

                "EXECUTED" -> {
                    view.visibility = View.VISIBLE
                }

                "REJECTED" -> {
                    view.visibility = View.VISIBLE

                }

                "0" -> {
                    view.visibility = View.GONE
                }

                "1" -> {
                    view.visibility = View.VISIBLE
                }

                "2" -> {
                    view.visibility = View.VISIBLE

                }
            }
        }
        "ACCEPT" -> {
            when (task.status) {
                "CREATED" -> {
                    view.visibility = View.VISIBLE
                }

                "EXECUTED" -> {
                    view.visibility = View.GONE
                }

                "REJECTED" -> {
                    view.visibility = View.GONE
                }

                "0" -> {
                    view.visibility = View.VISIBLE
                }

                "1" -> {
                    view.visibility = View.GONE
                }

                "2" -> {
                    view.visibility = View.GONE
                }
            }
        }
    }
}

/**
 * The enabled state is the inverse of the bound value: true disables the view, and false enables
 * it.
 */
@BindingAdapter("bindEnabled")
fun bindEnabled(view: View, item: Boolean) {
    view.isEnabled = !item
}

/**
 * Both attributes must be set for this adapter to apply. The listener returns false, so the long
 * click is reported as not consumed.
 */
@BindingAdapter("app:bindBtnActions", "app:bindBtnListener")
fun bindBtnPresenter(view: View, model: BMBClass, listener: ItemListener<IModel>) {
    view.setOnLongClickListener {
        listener.onItemLongClicked(model)
        false
    }
}

@BindingAdapter("bindBackgroundColor")
fun bindBackgroundColor(view: View, item: BMBClass) {
    // mainColorSrc is applied first. If the item is disabled or darkened, it is then overwritten
    // with the uncompleted-task color.
    view.setBackgroundResource(item.mainColorSrc)
    if (item.isDisabled || item.isDarkened) {
        view.setBackgroundResource(R.color.task_background_uncompleted)
    }
}

/**
 * id is passed straight to setImageResource. The info line is logged on every bind.
 */
@BindingAdapter("bindImage")
fun bindImage(imageView: ImageView, id: Int) {
    val logger = LoggerFactory.getLogger("BindingAdapter")
    logger.info("glide is work")
    imageView.setImageResource(id)
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, path: String?) {
    // No image is loaded for this attribute
}

/**
 * A null object leaves the current text. Otherwise the text is replaced with the object's Gson
 * JSON, using a new Gson instance on each call.
 */
@BindingAdapter("toJson")
fun toJson(view: TextView, obj: Any?) {
    obj?.let {
        view.text = Gson().toJson(it)
    }
}

@BindingAdapter("bindTaskWeight")
fun bindTaskWeight(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }
    val context = view.context
    val res = context.resources

    // Weight gets three decimals plus the kilograms string, so 12.5 becomes "12.500" followed by
    // that unit.
    view.text = "${String.format("%.3f", item.weight)} ${res.getString(R.string.kilograms)}"
}

@BindingAdapter("bindTaskPrePayment")
fun bindTaskPrePayment(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }

    // shippingPayment true selects the postpayment text, and false selects the prepayment text.
    if (item.shippingPayment) {
        view.setText(R.string.postpayment_text)
    } else {
        view.setText(R.string.prepayment_text)
    }
}

@BindingAdapter("bindTaskPrePaymentVisibility")
fun bindTaskPrePaymentVisibility(view: View, item: TaskModel?) {
    // Uses INVISIBLE rather than GONE, so the view keeps its layout space. Warehouse ids and a
    // null task both leave it invisible.
    view.visibility = View.INVISIBLE
    if (item == null) {
        return
    }
    val isWH = Regex("warehouse").containsMatchIn(item.id)
    if (isWH) {
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.VISIBLE
    }
}


@BindingAdapter("bindTaskVolume")
fun bindTaskVolume(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }
    // Volume is shown with three decimals and a trailing space but no unit string, unlike weight.
    view.text = "${String.format("%.3f", item.volume)} "
}

/**
 * Overload for the day summary. It formats sumWeight the same way the task overload formats a
 * single task's weight.
 */
@BindingAdapter("bindTaskWeight")
fun bindTaskWeight(view: TextView, item: DayResultsModel?) {
    if (item == null) {
        return
    }
    val context = view.context
    val res = context.resources
    view.text = "${String.format("%.3f", item.sumWeight)} ${res.getString(R.string.kilograms)}"
}

@BindingAdapter("bindTaskVolume")
fun bindTaskVolume(view: TextView, item: DayResultsModel?) {
    if (item == null) {
        return
    }
    view.text = "${String.format("%.3f", item.sumVolume)} "
}

@BindingAdapter("bindTaskId")
fun bindTaskId(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }
    val isWH = Regex("warehouse").containsMatchIn(item.id)
    // Warehouse tasks return before setting text, so the view keeps whatever it held.
    // bindTaskIdVisibility makes it invisible for them.
    if (isWH) {
        return
    }
    view.text = item.extraID.let {
        if (it.isEmpty()) {
            "-"
        } else {
            it
        }
    }
}

@BindingAdapter("bindDeliveryCode")
fun bindDeliveryCode(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }
    // An empty deliveryCode is shown as "-".
    view.text = item.deliveryCode.let {
        if (it.isEmpty()) {
            "-"
        } else {
            it
        }
    }
}

@BindingAdapter("bindTaskWayPointPayment")
fun bindTaskWayPointPayment(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }

    // Each of the four flag combinations writes its own text. When both flags are true, the
    // product and shipping amounts are added into one figure with a combined label. When both are
    // false, the fixed zero amount is written.
    if (item.requiredPayment == false && item.shippingPayment == true) {
        view.text = "${item.amountOfShippingPayment}грн (доставка)"
    }

    if (item.requiredPayment == true && item.shippingPayment == false) {
        view.text = "${item.amountOfPayment}грн (товар)"
    }

    if (item.requiredPayment == true && item.shippingPayment == true) {
        view.text = "${item.amountOfPayment + item.amountOfShippingPayment}грн (тов+дост)"
    }

    if (item.requiredPayment == false && item.shippingPayment == false) {
        view.text = "0.00 грн"
    }
}


@BindingAdapter("bindTaskWayPointPaymentLayout")
fun bindTaskWayPointPaymentLayout(view: View, item: TaskModel?) {
    if (item == null) {
        return
    }
    // Only hides, when wayPointPayment is exactly 0.0. For any other value the visibility is left
    // as it was.
    if (item.wayPointPayment == 0.0) {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindTaskIdVisibility")
fun bindTaskIdVisibility(view: View, item: TaskModel?) {
    // Same INVISIBLE-based rule as bindTaskPrePaymentVisibility: shown only for non-null tasks
    // whose id lacks "warehouse".
    view.visibility = View.INVISIBLE
    if (item == null) {
        return
    }
    val isWH = Regex("warehouse").containsMatchIn(item.id)
    if (isWH) {
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindDeliveryCodeVisibility")
fun bindDeliveryCodeVisibility(view: View, item: TaskModel?) {
    view.visibility = View.INVISIBLE
    if (item == null) {
        return
    }
    val isWH = Regex("warehouse").containsMatchIn(item.id)
    if (isWH) {
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindTimeWindows")
fun bindTimeWindows(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }
    // An empty availability_windows string is shown as "-".
    view.text = item.availability_windows.let {
        if (it.isEmpty()) {
            "-"
        } else {
            it
        }
    }
}

/**
 * Both attributes must be set. With no positions the text is the task's amountOfPayment. Otherwise
 * the text is the sum from Utils.getTaskSumPrice, parsed back to a Double for two-decimal
 * formatting, so a sum of 10.5 shows "10.50".
 */
@BindingAdapter("bindTaskPositions", "bindTask")
fun bindTaskAllPrice(view: TextView, items: List<PositionModel>?, model: TaskModel?) {
    if (model == null) {
        return
    }
    if (items == null || items.isEmpty()) {
        view.text = String.format("%.2f", model.amountOfPayment)
    } else {
        view.text = getPositionsPrice(items).let { str -> if (str == "-") str else String.format("%.2f", str.toString().toDouble()) }
    }
}

@BindingAdapter("bindFactDaySum")
fun bindFactDaySum(view: TextView, model: DayResultsModel?) {
    if (model == null) {
        return
    }
    view.text = String.format("%.2f", model.factualSumOfDay)
}

@BindingAdapter("bindPlanDaySum")
fun bindPlanDaySum(view: TextView, model: DayResultsModel?) {
    if (model == null) {
        return
    }
    view.text = String.format("%.2f", model.planedSumOfDay)
}

/**
 * Returns "-" for a null or empty list. Otherwise it returns the text of Utils.getTaskSumPrice's
 * result, which bindTaskAllPrice needs to parse as a Double.
 */
fun getPositionsPrice(items: List<PositionModel>?): CharSequence {
    if (items == null || items.isEmpty()) {
        return "-"
    } else {
        return Utils.getTaskSumPrice(items).toString()
    }
}

/**
 * Route overload: passes item.distance through convertDistanceText. The Int overload further down
 * does the same with a raw value.
 */
@BindingAdapter("bindDistance")
fun bindDistance(view: TextView, item: Route?) {
    if (item == null) {
        return
    }
    val context = view.context
    view.text = convertDistanceText(context, item.distance)
}

/**
 * Same needPay rule as bindSumToGetForProduct, but without the currency suffix.
 */
@BindingAdapter("bindSumToGet")
fun bindSumToGet(view: TextView, item: TaskModel?) {
    if (item!!.needPay) {
        view.text = "${item.amountOfPayment}"
    } else {
        view.text = "0.00"
    }
}

@BindingAdapter("bindTaskPaid")
fun bindTaskPaid(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }
    view.text = String.format("%.2f", item.wasPaid)
}

@BindingAdapter("bindPaidSumStatistic")
fun bindPaidSumStatistic(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }

    view.text = String.format("%.2f", item.wasPaid)

    var color = view.context.resources.getColor(R.color.task_background_sheduled_2)

    // The paid text turns to the executed color once wasPaid reaches or exceeds amountOfPayment.
    // For example, 80 paid of 80 is executed-colored, while 50 paid of 80 keeps the scheduled
    // color.
    if (item.wasPaid > item.amountOfPayment || item.wasPaid == item.amountOfPayment) {
        color = view.context.resources.getColor(R.color.task_background_executed_2)
    }

    view.setTextColor(color)
}

@BindingAdapter("bindPaidLayout")
fun bindPaidLayout(view: View, item: TaskModel?) {
    if (item == null) {
        return
    }
    // Hidden only when nothing was paid, which means exactly 0.0.
    if (item.wasPaid == 0.0) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindShippingLayout")
fun bindShippingLayout(view: View, item: TaskModel?) {
    if (item == null) {
        return
    }
    // The shipping block shows only for tasks with shippingPayment set.
    if (item.shippingPayment == false) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindTaskShippingPayment")
fun bindTaskShippingPayment(view: TextView, item: TaskModel?) {
    if (item == null) {
        return
    }
    view.text = String.format("%.2f", item.amountOfShippingPayment)
}

@BindingAdapter("bindPaymentLayoutVisibility")
fun bindPaymentLayoutVisibility(view: View, item: TaskModel?) {
    if (item == null) {
        return
    }
    // The inverse of the warehouse checks above: ids without "warehouse" show the payment block,
    // and others hide it with GONE.
    val isNotWH = !Regex("warehouse").containsMatchIn(item.id)
    if (isNotWH) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindExpectedEnteringSumVisibility")
fun bindExpectedEnteringSumVisibility(view: View, item: Double?) {
    if (item == null) {
        return
    }

    // Any non-zero sum shows the view, negative values included.
    if (item != 0.0) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindDriverText")
fun bindDriverText(view: TextView, model: DriverInfo?) {
    if (model == null) {
        return
    }
    view.text = model.userName
}

@BindingAdapter("bindCarText")
fun bindCarText(view: TextView, model: DriverInfo?) {
    if (model == null) {
        return
    }
    view.text = model.transport
}

@BindingAdapter("bindDistance")
fun bindDistance(view: TextView, distance: Int) {
    val context = view.context
    view.text = convertDistanceText(context, distance)
}

/**
 * An empty window string hides the view. Any other value shows it.
 */
@BindingAdapter("bindDeliveryWindow")
fun bindDeliveryWindow(view: View, deliveryWindow: String) {
    if (deliveryWindow.isEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindTaskInfo")
fun bindTaskInfo(view: View, taskModel: TaskModel?) {
    taskModel?.let {
        // The task at position 1 hides this view, and every other position shows it. A null task
        // leaves it unchanged.
        if (taskModel.position == 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("bindTaskWarehouseInfo")
fun bindTaskWarehouseInfo(view: View, taskModel: TaskModel?) {
    taskModel?.let {
        val warehouseId = taskModel.addLoadingWarehouseId
        // A null or blank addLoadingWarehouseId hides the view.
        if (warehouseId.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}

/**
 * Distances under 1000 are shown in meters with no decimals, so 850 becomes "850" plus the meters
 * string. Larger ones are converted to kilometers with one decimal, so 1500 becomes "1.5" plus the
 * kilometers string. Formatting uses the default locale.
 */
fun convertDistanceText(context: Context, distance: Int): String {
    var metrics = context.getString(R.string.metrics_text_kilometers)

    val textDistance = if (distance < 1000) {
        metrics = context.getString(R.string.metrics_text_meters)

        "%.0f".format(distance.toDouble())
    } else {
        "%.1f".format(distance.toDouble() / 1000)
    }

    return "$textDistance $metrics"
}

/**
 * travel_time is handed to setTimeText, which reads it as seconds.
 */
@BindingAdapter("bindDistanceTime")
fun bindDistanceTime(view: TextView, taskModel: TaskModel?) {
    taskModel?.let {
        setTimeText(view, it.travel_time)
    }
}

/**
 * RouteModel overload: the route's total time goes through the same seconds-based formatting.
 */
@BindingAdapter("bindDistanceTime")
fun bindDistanceTime(view: TextView, model: RouteModel?) {
    if (model == null) {
        return
    }
    setTimeText(view, model.time)
}

private fun setTimeText(view: TextView, timeValue: Int) {
    val context = view.context
    val min = context.getString(R.string.metrics_text_minutes)
    val hours = context.getString(R.string.metrics_text_hours)

    // Converts seconds to whole hours and the whole minutes left over. For example, 5400 s shows
    // as "1 h 30 min". Both parts are truncated, not rounded, so 3599 s shows as "59 min".
    val hoursValue = timeValue / 3600.0
    val minutes = (timeValue % 3600) / 60
    view.text =
        if (hoursValue.toInt() > 0) "${hoursValue.toInt()} $hours $minutes $min"
        else "$minutes $min"
}

/**
 * Treats time as milliseconds and formats it as a UTC clock time, so 5400000 gives "01:30". Values
 * of 24 hours or more wrap around, so 90000000 gives "01:00".
 */
fun convertDistanceTimeText(time: Int): String {
    val date = Date(time.toLong())
    val format = SimpleDateFormat("HH:mm")
    format.timeZone = TimeZone.getTimeZone("UTC");
    return format.format(date)
}


const val USER_ACTIONS_WITH_ = ""
/**
 * Action keys for the app:actionType attribute. They select the row of getUserTypeAnswer's
 * permission map.
 */
const val USER_ACTIONS_WITH_TASKS_CHANGING = "USER_ACTIONS_WITH_TASKS_CHANGING"
const val USER_ACTIONS_WITH_SEE_TASK_CONTACT_INFO = "USER_ACTIONS_WITH_SEE_TASK_CONTACT_INFO"
const val USER_ACTIONS_WITH_LOCATION = "USER_ACTIONS_WITH_LOCATION"
const val USER_ACTIONS_WITH_CONNECTION = "USER_ACTIONS_WITH_CONNECTION"
const val USER_ACTIONS_WITH_SEE_POSITION = "USER_ACTIONS_WITH_SEE_POSITION"
const val USER_ACTIONS_WITH_SEE_TASK_PRICE = "USER_ACTIONS_WITH_SEE_TASK_PRICE"

/**
 * Both attributes must be set. A null user leaves the view unchanged. Otherwise the view is hidden
 * and then shown only if getUserTypeAnswer allows the action for this user type.
 */
@BindingAdapter("app:visibilityByUserType", "app:actionType")
fun visibilityByUserType(view: View, userModel: UserModel?, actionType: String?) {
    if (userModel == null) {
        return
    }
    view.visibility = View.GONE
    if (getUserTypeAnswer(userModel.userType, actionType!!)) {
        view.visibility = View.VISIBLE
    }
}


/**
 * An empty user type is allowed every action.
 */
fun getUserTypeAnswer(userType: String, actionType: String): Boolean {
    if (userType.isEmpty()) {
        return true
    }

    // Later entries with the same key replace earlier ones
    val visibilityMap = hashMapOf(
            USER_ACTIONS_WITH_TASKS_CHANGING to hashMapOf("driver" to false, "loader" to false, "forwarder" to true),
            USER_ACTIONS_WITH_SEE_TASK_CONTACT_INFO to hashMapOf("driver" to false, "loader" to false, "forwarder" to true),
            USER_ACTIONS_WITH_LOCATION to hashMapOf("driver" to true, "loader" to true, "forwarder" to true),
            USER_ACTIONS_WITH_CONNECTION to hashMapOf("driver" to true, "loader" to true, "forwarder" to true),
            USER_ACTIONS_WITH_SEE_POSITION to hashMapOf("driver" to false, "loader" to false, "forwarder" to true),
            USER_ACTIONS_WITH_SEE_TASK_PRICE to hashMapOf("driver" to false, "loader" to false, "forwarder" to true),
            USER_ACTIONS_WITH_LOCATION to hashMapOf("driver" to true, "loader" to false, "forwarder" to true),
            USER_ACTIONS_WITH_LOCATION to hashMapOf("driver" to true, "loader" to false, "forwarder" to true),
            USER_ACTIONS_WITH_LOCATION to hashMapOf("driver" to true, "loader" to false, "forwarder" to true),
            USER_ACTIONS_WITH_LOCATION to hashMapOf("driver" to true, "loader" to false, "forwarder" to true)
    )
    // An action or user type missing from the map also yields true. For example, "loader" with
    // USER_ACTIONS_WITH_LOCATION gives false, because the last entry for that key wins. "driver"
    // with USER_ACTIONS_WITH_SEE_POSITION also gives false.
    return visibilityMap.get(actionType)?.get(userType) ?: true
}

@BindingAdapter("app:bindIsVipTask")
fun bindIsVipTask(view: View, task: TaskModel?) {
    view.visibility = View.GONE
    // The view is hidden first and shown only when intervalType equals 2.
    if (task!!.intervalType == 2) {
        view.visibility = View.VISIBLE
    }
}
