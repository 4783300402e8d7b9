package app.imagelist

/**
 * What holds the image list's items: the adapter, whose diff callback it is handed to.
 */
internal interface ItemsHost {
    var items: List<String>
}
