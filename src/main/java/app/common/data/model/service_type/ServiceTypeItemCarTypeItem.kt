/*
 * Describes one car type option; every field defaults to zero or an empty string.
 */
package app.common.data.model.service_type

data class ServiceTypeItemCarTypeItem(
    val carImage:Int =0 ,
    val carType:String ="",
    val numberOfSeats:Int=0,
    val carFees:Int=0)
