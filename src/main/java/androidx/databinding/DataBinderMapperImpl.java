package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It merges the mapper of the app
 * module, co.rensaren.cinder.DataBinderMapperImpl, which in turn brings in the mappers it depends
 * on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.rensaren.cinder.DataBinderMapperImpl());
  }
}
