/*
 * Converts a list of FavoriteLocation API models into FavLocationItem objects, copying each field
 * one to one and keeping the input order.
 */
package app.common.data.model.favourite_locations

import app.chauffeur.swagger.model.FavoriteLocation
import com.sha.modelmapper.Mapper

class FavLocationItemMapper : Mapper<List<FavoriteLocation>, List<FavLocationItem>> {
    override fun map(input: List<FavoriteLocation>): List<FavLocationItem> {

        // Empty input returns the shared emptyList() without allocating an ArrayList.
        return if (input.isEmpty()) {
            emptyList()
        } else {
            val output = ArrayList<FavLocationItem>()

            with(input) {
                this.forEach {
                    // The source's isFrequent maps to frequent, every other property keeps its
                    // name, and null values are copied through unchanged.
                    output.add(
                        FavLocationItem(
                            id = it.id,
                            name = it.name,
                            description = it.description,
                            user = it.user,
                            longitude = it.longitude,
                            latitude = it.latitude,
                            frequent = it.isFrequent,
                            createAt = it.createAt,
                            updatedAt = it.updatedAt
                        )
                    )

                }
            }

            output
        }
    }
}
