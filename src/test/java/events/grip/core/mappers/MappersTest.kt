/*
 * Tests the extension functions that turn API models into database entities. toThingEntity maps a
 * User into a ThingEntity and its additional-info entity, turning integer flags into booleans and
 * dropping null list entries. toContainerList maps containers with their extensions.
 * getBarcodeScanExtension then picks the badge scan setting out of those extensions.
 */
package events.grip.core.mappers

import at.intros.api.models.Container
import at.intros.api.models.ExtraInfo
import at.intros.api.models.Position
import at.intros.api.models.Relation
import at.intros.api.models.Relationship
import at.intros.api.models.User
import at.intros.api.models.container.AgendaFilter
import at.intros.api.models.container.Extension
import com.zenredor.database.entity.thing.ThingRelationship
import events.grip.core.ext.getBarcodeScanExtension
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The API models as the database and the session hold them. */
class MappersTest {

    @Test
    fun userBecomesTheSessionThingWithItsFlagsAndLinks() {
        // Mixes set, zero and null values, so each mapping rule below is exercised by one field.
        val user = User(
            id = 7, accessToken = "t", canMeet = 1, canSwipe = 2, didAnswerYes = 1, promoted = 0,
            defaultMeetingLocation = "Hall A", defaultMeetingLocationExternalLocationId = "ext-1",
            positions = listOf(Position("CEO"), Position(null)), unreadMessagesCount = 3, typeId = 4,
            extraInfo = ExtraInfo(website = "w", linkedin = "l"),
            relationships = listOf(Relationship("Team", listOf(Relation(name = "Bo"), Relation(name = null))))
        )

        val thing = user.toThingEntity()
        val info = thing.thingAdditionInfoEntity!!

        assertEquals(7L, thing.id)
        // canMeet 1 becomes true.
        assertEquals(true, thing.canMeet)
        // only 1 counts as true
        assertEquals(false, thing.canSwipe)
        // The position with a null title is left out.
        assertEquals(listOf("CEO"), thing.positions)
        assertEquals(3, thing.unreadMessagesCount)
        assertEquals("Hall A", info.defaultMeetingLocationName)
        assertEquals("ext-1", info.defaultMeetingExternalLocationId)
        assertEquals(true, info.didAnswerYes)
        // promoted 0 becomes false.
        assertEquals(false, info.promoted)
        // no onboarding flag from the server counts as seen
        assertEquals(true, info.onboardingSeen)
        assertEquals("w", info.website)
        assertEquals("l", info.linkedin)
        // Links that extraInfo leaves out stay null.
        assertNull(info.twitter)
        // Relations are reduced to their names, and the null name is dropped.
        assertEquals(listOf(ThingRelationship("Team", listOf("Bo"))), info.relationships)
        // An explicit 0 is the only value shown here to give false.
        assertFalse(User(onboardingSeen = 0).toThingEntity().thingAdditionInfoEntity!!.onboardingSeen!!)
    }

    @Test
    fun containerKeepsItsExtensionsAndTheBadgeScanSettingIsFound() {
        val scan = Extension(type = "Setting", layout = "BADGE_SCAN", scanFormats = listOf("pdf417"))
        // This agenda extension also has a badge_scan layout, in lower case under another type,
        // yet the lookup must return the Setting one.
        val agenda = Extension(type = "agenda", layout = "badge_scan", agendaFilters = AgendaFilter(track = listOf(3)))
        val containers = listOf(
            Container(id = 5, name = "Expo", hasSessions = true, extensions = listOf(agenda, scan)),
            Container(id = 6, extensions = null)
        ).toContainerList()

        val expo = containers[0]
        assertEquals(5L, expo.id)
        assertEquals(true, expo.isHasSessions)
        // Extensions keep their order and their agenda filters.
        assertEquals(listOf(3), expo.extensions!![0].agendaFilters!!.track)
        assertEquals(listOf("pdf417"), expo.getBarcodeScanExtension()!!.scanFormats)
        assertTrue(containers[1].extensions!!.isEmpty())
        assertNull(containers[1].getBarcodeScanExtension())
    }
}
