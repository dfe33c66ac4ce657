/*
 * Calls the blog service from the app's service locator directly, turns each reply into a BlogPost
 * with its featured media image, and checks titles, image URLs and the first description. It then
 * binds the first post into a card inside the dashboard, clicks Read More, and checks the article
 * screen's link argument and toolbar title.
 */
package com.melroria.core.services.blog

import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.CirroApplication
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemBlogPostBinding
import com.lorlatec.cirro.listViews.holder.BlogPostViewHolder
import com.lorlatec.cirro.listViews.viewTypes.BlogPostViewType
import com.lorlatec.cirro.screens.BlogWebViewFragmentArgs
import com.melroria.core.models.blog.BlogPost
import com.melroria.core.models.blog.FeaturedMedia
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The latest blog posts with their featured media, and a post card opening the article. */
@RunWith(AndroidJUnit4::class)
class BlogServiceTest {

    @get:Rule
    val app = AppHarness()

    @Test
    fun latestPostsComeWithTheirMediaAndACardOpensTheArticle() {
        app.openDashboard("alex@example.com")
        // Held before the navigation, because the card is later inflated into this fragment's
        // view.
        val dashboard = app.screen!!

        val blog = (app.app as CirroApplication).presenterConfiguration.serviceLocator.blogService
        // runBlocking because the service calls suspend; replies for which BlogPost.from gives
        // null are dropped, and each kept post makes its own media request in order.
        val posts = runBlocking { blog.getLastBlogPosts() }.mapNotNull { response ->
            BlogPost.from(response)?.apply {
                blogPostImageUrl = FeaturedMedia.from(runBlocking { blog.getFeaturedMedia(featuredMediaId) }).imageUrl
            }
        }
        // The three newest of the blog's posts, newest first, each with its own image.
        assertEquals(
            listOf("Five ways to beat the summer heat", "Is a smart thermostat worth it?", "How to read an Electricity Facts Label"),
            posts.map { it.title }
        )
        assertEquals(
            listOf("sun.png", "thermostat.png", "sun.png").map { "${app.backend.url}/wp-content/uploads/$it" },
            posts.map { it.blogPostImageUrl }
        )
        assertEquals("Keep cool without a shock on your bill.", posts[0].description)

        // A caller shows a post as a card on the dashboard; Read More opens the article with its title.
        // Android creates the manifest's providers (Picasso's among them) before the app starts;
        // Robolectric only on first use, so the test stands in for the system here.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // true attaches the card to the dashboard's own view group.
        val card = ItemBlogPostBinding.inflate(dashboard.layoutInflater, dashboard.requireView() as ViewGroup, true)
        BlogPostViewHolder(card, app.activity.analyticsTrackingManager).bind(BlogPostViewType(posts[0], dataLoaded = true))
        card.readMoreButton.performClick()
        // Returns the fragment the click navigated to; its Safe Args bundle holds the article
        // link.
        val article = app.waitForScreen(R.id.blogWebViewFragment)
        val args = BlogWebViewFragmentArgs.fromBundle(article.requireArguments())
        assertEquals("${app.backend.url}/blog/beat-the-heat/", args.urlLink)
        assertEquals(posts[0].title, app.view<TextView>(R.id.fragmentToolbarTitle).text.toString())
    }
}
