/**
 * Holds one mutable API base URL that any code can reassign at runtime.
 */
object DynamicUrls {
    var testBaseUrl = "https://api.service.example/api/v3/"
}
