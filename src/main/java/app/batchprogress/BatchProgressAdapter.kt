/*
 * Shows a list of batches, each row with a name and an on/off switch. The adapter keeps its own
 * copy of the entries and passes each row holder the one optional callback. The holder fills the
 * name and switch, then reports switch taps and row taps through that callback. The editable flag
 * given to the adapter reaches every holder and decides whether the switches can be toggled.
 */
package app.batchprogress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.george.fvhrx.R

class BatchProgressAdapter(private val isEditable : Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    private val items = ArrayList<BatchProgressModel>(0)
    private var callback : Callback? = null

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list show
     * only after another call; every row is redrawn.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item,callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),isEditable)
    }

    /**
     * Rows capture the callback when bound, so rows bound before this call keep the old or null
     * callback until they are bound again.
     */
    fun setCallback(callback : Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onDetailsClicked(pos : Int, name : String, id : Int, batchImg : String?)
        fun onStatusChanged(checked : Boolean,name : String)
    }
}

class BatchProgressViewHolder(itemView : View, private val isEditable : Boolean) : RecyclerView.ViewHolder(itemView) {
    private val tvName = itemView.findViewById<TextView>(R.id.tv_name)!!
    private val swStatus = itemView.findViewById<Switch>(R.id.sw_status)!!

    fun bind(item : BatchProgressModel, callback : BatchProgressAdapter.Callback?) {
        tvName.text = item.name
        swStatus.isChecked = item.isActive
        swStatus.isEnabled = isEditable
        // Reports the switch's checked state as it is at click time, together with the row's name.
        swStatus.setOnClickListener { callback?.onStatusChanged(swStatus.isChecked, item.name) }
        // The position is read when the row is tapped, not when it is bound; it can be NO_POSITION
        // while the row is being removed.
        itemView.setOnClickListener { callback?.onDetailsClicked(bindingAdapterPosition, item.name, item.id, item.batchImg) }
    }
}
