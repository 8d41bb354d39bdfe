/*
 * Lets a component receive one typed parameter from its caller through setParam.
 */
package app.shift.car_sharing.general

interface HasParam<T> {
   fun setParam(param: T)
}
