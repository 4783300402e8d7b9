package com.renterio.app.features.home.database

/**
 * The type converters that the home screen's Room databases name in their @TypeConverters; their
 * entities convert their own fields (e.g. Invite.Converters), so it holds none.
 */
class StringConverters
