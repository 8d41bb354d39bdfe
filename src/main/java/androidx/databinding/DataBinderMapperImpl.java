/*
 * Merged data-binding mapper whose constructor registers the app module's generated mapper, so
 * bindings resolve through it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.shift.car_sharing.DataBinderMapperImpl());
  }
}
