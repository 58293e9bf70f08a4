/*
 * Fetches sender categories as a list, optionally cached, or one category by its Long id.
 */
package dk.torberel.app.domain.repositories

import dk.torberel.app.domain.models.SenderCategory

interface SenderCategoryRepository {

    suspend fun getSenderCategories(useCached: Boolean): List<SenderCategory>

    suspend fun getSendersByCategory(categoryId: Long): SenderCategory
}
