/*
 * Immutable batch record whose data-class equality compares all four fields, with the image
 * allowed to be null.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val id : Int, val name : String, val batchImg : String?, val isActive : Boolean)
