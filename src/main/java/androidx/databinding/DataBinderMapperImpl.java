package androidx.databinding;

/** What the data binding compiler generates per app: the mapper DataBindingUtil loads, handing on to the app's own. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalveno.generic.DataBinderMapperImpl());
  }
}
