package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; the data binding build generates
 * it. It merges the app's own mapper, which in turn brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new galbezo.ir.app.journey.DataBinderMapperImpl());
  }
}
