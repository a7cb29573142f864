package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by name; it hands layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own mapper, so every layout lookup made through this class is handed
        // on to it.
        addMapper(new com.drareno.app.DataBinderMapperImpl());
    }
}
