package invite

import gl.ProfileDataSource

/**
 * What the invite screen's view model reads the user's invite sign-ups through.
 */
class InviteSignupsRepositoryHolder(val inviteSignupsRepository: ProfileDataSource)
