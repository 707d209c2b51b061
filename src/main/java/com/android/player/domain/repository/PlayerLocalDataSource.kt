package com.android.player.domain.repository

/**
 * Declares no members; PlayerRepository still extends it.
 */
interface PlayerLocalDataSource
