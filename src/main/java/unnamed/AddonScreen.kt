package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.bridaren.app.AddonActivity
import com.bridaren.app.R
import java.util.Locale
import kotlin.math.roundToInt

/** The membership features that the overview lists, each with its page. */
private val FEATURES = listOf(
    "webLinks" to (R.string.feature_web_links to R.string.feature_web_links_text),
    "e2ee" to (R.string.feature_e2ee to R.string.feature_e2ee_text),
    "sharedJournal" to (R.string.feature_shared_journal to R.string.feature_shared_journal_text),
    "print" to (R.string.feature_print to R.string.feature_print_text),
    "crossPlatformSync" to (R.string.feature_cross_platform_sync to R.string.feature_cross_platform_sync_text),
    "docExport" to (R.string.feature_doc_export to R.string.feature_doc_export_text),
)

/** The members' stories that the overview lists, each with its page. */
private val STORIES = listOf(
    "gplay" to (R.string.story_gplay to R.string.story_gplay_text),
    "avery" to (R.string.story_avery to R.string.story_avery_text),
    "morgan" to (R.string.story_morgan to R.string.story_morgan_text),
    "riley" to (R.string.story_riley to R.string.story_riley_text),
)

private const val TERMS_URL = "https://diary-app.example/termsGeneral?android"
private const val POLICY_URL = "https://diary-app.example/policy?android"

/**
 * The membership screen: a top bar, the pages in a navigation host starting at "membership", and
 * the bottom bar with the promoted offer (or the way to the plans) and the terms, privacy and
 * restore actions. Back pops the pages; on the first page it asks before leaving.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddonScreen(act: AddonActivity, introTime: Long) {
    MaterialTheme {
        val navController = rememberNavController()
        val showSecret = remember { mutableStateOf(false) }
        val timeLeft = remember { mutableLongStateOf(introTime) }
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
        val currentEntry by navController.currentBackStackEntryAsState()

        BackHandler {
            if (navController.previousBackStackEntry != null) navController.popBackStack() else showSecret.value = true
        }
        // Each page starts with the top bar fully shown.
        LaunchedEffect(currentEntry) {
            scrollBehavior.state.heightOffset = 0f
        }
        LaunchedEffect(Unit) {
            act.scheduleIntro(timeLeft)
        }

        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { AddonTopBar(scrollBehavior, navController, currentEntry, act, showSecret) },
            bottomBar = {
                AnimatedVisibility(visible = currentEntry?.destination?.route != "membership/plans") {
                    AddonBottomBar(act, timeLeft, navController)
                }
            },
        ) { padding ->
            AddonNavHost(padding, navController, act)
        }

        if (showSecret.value) {
            AlertDialog(
                onDismissRequest = { showSecret.value = false },
                title = { Text(stringResource(R.string.secret_prompt_title)) },
                text = { Text(stringResource(R.string.secret_prompt_title_message)) },
                confirmButton = {
                    TextButton(onClick = {
                        showSecret.value = false
                        act.finish()
                    }) { Text(stringResource(R.string.secret_prompt_yes)) }
                },
                dismissButton = {
                    TextButton(onClick = { showSecret.value = false }) { Text(stringResource(R.string.secret_prompt_no)) }
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddonTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    navController: NavHostController,
    currentEntry: NavBackStackEntry?,
    act: AddonActivity,
    showSecret: MutableState<Boolean>,
) {
    val route = currentEntry?.destination?.route
    val onFirstPage = route == null || route == "membership"
    val type = currentEntry?.arguments?.getString("type").orEmpty()
    val title = when {
        route == null || route == "membership" -> stringResource(R.string.membership)
        route.startsWith("membership/features") -> FEATURES.firstOrNull { it.first == type }?.let { stringResource(it.second.first) }
            ?: stringResource(R.string.membership)
        route.startsWith("membership/stories") -> stringResource(R.string.stories)
        else -> stringResource(R.string.membership_plans)
    }
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = {
                if (onFirstPage) {
                    // A promoted offer asks before it is left; otherwise the screen just closes.
                    val tier = act.subscriptionTier
                    if (tier != null && tier != SubscriptionTier.TRIAL) showSecret.value = true else act.finishAfterTransition()
                } else {
                    navController.popBackStack()
                }
            }) {
                if (onFirstPage) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
                } else {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/** Savings of [price] against [full], in whole percent: full 1000 and price 250 give 75. */
private fun savedPercent(full: Long, price: Long): Int =
    if (full <= 0L) 0 else ((full - price).toDouble() / full * 100.0).roundToInt()

@Composable
private fun AddonBottomBar(act: AddonActivity, timeLeft: MutableLongState, navController: NavHostController) {
    Surface(modifier = Modifier.fillMaxWidth(), tonalElevation = 3.dp) {
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val buttonModifier = Modifier.widthIn(min = 196.dp)
            when (act.subscriptionTier) {
                SubscriptionTier.MEMBERSHIP -> {
                    val offer = act.monthlyState.value?.navigator
                    if (offer != null) {
                        Text(stringResource(R.string.save_n_percent, savedPercent(offer.priceAmount, offer.offerPriceAmount)),
                            fontWeight = FontWeight.Bold)
                    }
                    Text(stringResource(R.string.intro_offer) + " \u2013 " + AddonActivity.formatPeriod(timeLeft.longValue),
                        color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    // Waits for the store's price of the offer.
                    Button(onClick = { act.launchPurchase(act.monthlyState.value) }, modifier = buttonModifier, enabled = offer != null) {
                        PriceLabel(offer?.formattedOfferPrice, offer?.formattedPrice)
                    }
                    Text(stringResource(R.string.addon_intro_offer), color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
                }
                SubscriptionTier.LIFETIME -> {
                    val lifetime = act.lifetimeState.value?.navigator
                    val yearly = act.yearlyState.value?.navigator
                    // The savings need both prices.
                    if (lifetime != null && yearly != null) {
                        Text(stringResource(R.string.save_n_percent, savedPercent(yearly.priceAmount, lifetime.priceAmount)),
                            fontWeight = FontWeight.Bold)
                    }
                    Text(stringResource(R.string.limited_time_offer) + " \u2013 " + AddonActivity.formatPeriod(timeLeft.longValue),
                        color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    Button(onClick = { act.launchPurchase(act.lifetimeState.value) }, modifier = buttonModifier, enabled = lifetime != null) {
                        PriceLabel(lifetime?.formattedPrice, null)
                    }
                }
                SubscriptionTier.TRIAL -> {
                    val trial = act.trialState.value?.navigator
                    if (trial != null) {
                        Text(stringResource(R.string.try_days_for_free, OfferPrices.parseDurationDays(trial)).uppercase(Locale.ROOT),
                            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                    }
                    Button(onClick = { act.launchPurchase(act.trialState.value) }, modifier = buttonModifier.padding(vertical = 8.dp),
                        enabled = trial != null, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary)) {
                        Text(stringResource(R.string.start_free_trial))
                    }
                    if (trial != null) {
                        Text(stringResource(R.string.cancel_anytime_free_trial).uppercase(Locale.ROOT),
                            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                    }
                }
                null -> {
                    Button(onClick = { navController.navigate("membership/plans") }, modifier = buttonModifier) {
                        Text(stringResource(R.string.see_plans))
                    }
                    // The yearly price by the month, once the store has given it.
                    val basic = act.basicState.value?.navigator
                    if (basic != null) {
                        Text(stringResource(R.string.startingPriceFrom, OfferPrices.formatCurrency(basic.priceAmount / 12L, basic.currencyCode)),
                            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { act.openLink(TERMS_URL) }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.terms_of_use), maxLines = 1)
                }
                Text("\u00b7")
                TextButton(onClick = { act.openLink(POLICY_URL) }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.privacy_policy), maxLines = 1)
                }
                Text("\u00b7")
                TextButton(onClick = { act.restorePurchase() }, modifier = Modifier.weight(1f), enabled = !act.restoring.value) {
                    Text(stringResource(if (act.restoring.value) R.string.restoring else R.string.restore_purchase), maxLines = 2,
                        textAlign = TextAlign.Center)
                }
            }
        }
    }
}

/** A price, with the full price struck through after it when the offer lowers it. */
@Composable
private fun PriceLabel(price: String?, fullPrice: String?) {
    if (price == null) {
        Text(stringResource(R.string.loading_price))
        return
    }
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(price, fontWeight = FontWeight.SemiBold)
        if (fullPrice != null && fullPrice != price) {
            Text(fullPrice, textDecoration = TextDecoration.LineThrough, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun AddonNavHost(padding: PaddingValues, navController: NavHostController, act: AddonActivity) {
    NavHost(navController, startDestination = "membership", modifier = Modifier.padding(padding).fillMaxSize()) {
        composable("membership") {
            MembershipPage(act) { navController.navigate(it) }
        }
        composable(
            "membership/features?type={type}",
            arguments = listOf(navArgument("type") { type = NavType.StringType; defaultValue = "" }),
        ) { entry ->
            TextPage(FEATURES, entry.arguments?.getString("type").orEmpty())
        }
        composable(
            "membership/stories?type={type}",
            arguments = listOf(navArgument("type") { type = NavType.StringType; defaultValue = "" }),
        ) { entry ->
            TextPage(STORIES, entry.arguments?.getString("type").orEmpty())
        }
        composable(
            "membership/plans",
            arguments = listOf(navArgument("limitedChoice") { type = NavType.BoolType; defaultValue = false }),
        ) {
            PlansPage(act)
        }
    }
}

/** The first page: the header for the promoted offer, the features and the members' stories. */
@Composable
private fun MembershipPage(act: AddonActivity, navigate: (String) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Column(
            Modifier.fillMaxWidth().padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(R.drawable.journey_3d_icon), contentDescription = null, modifier = Modifier.size(64.dp))
            Text("MEMBERSHIP", color = MaterialTheme.colorScheme.primary, letterSpacing = 4.sp,
                style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            val tier = act.subscriptionTier
            when {
                tier == SubscriptionTier.TRIAL ->
                    Text(stringResource(R.string.free_trial_title, 10), style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                tier != null ->
                    Text(stringResource(if (tier == SubscriptionTier.MEMBERSHIP) R.string.yearly else R.string.lifetime).uppercase(Locale.ROOT),
                        color = MaterialTheme.colorScheme.primary, letterSpacing = 4.sp, fontWeight = FontWeight.Bold)
                else ->
                    Text(stringResource(R.string.membership_intro2), textAlign = TextAlign.Center)
            }
            if (act.isMember.value) {
                Text(stringResource(R.string.membership_active), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
            }
        }
        SectionTitle(stringResource(R.string.membership_features))
        FEATURES.forEach { (type, texts) ->
            LinkRow(stringResource(texts.first)) { navigate("membership/features?type=$type") }
        }
        SectionTitle(stringResource(R.string.stories).uppercase(Locale.ROOT))
        STORIES.forEach { (type, texts) ->
            LinkRow(stringResource(texts.first)) { navigate("membership/stories?type=$type") }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, color = MaterialTheme.colorScheme.primary, letterSpacing = 2.sp, style = MaterialTheme.typography.labelLarge,
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
}

@Composable
private fun LinkRow(text: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
    HorizontalDivider()
}

/** A feature's or a story's page: its title and text. */
@Composable
private fun TextPage(entries: List<Pair<String, Pair<Int, Int>>>, type: String) {
    val texts = entries.firstOrNull { it.first == type }?.second ?: return
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(texts.first), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(stringResource(texts.second), style = MaterialTheme.typography.bodyLarge)
    }
}

/** The plans the store offers, each with its price; a plan's row starts its checkout. */
@Composable
private fun PlansPage(act: AddonActivity) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.membership_plans_intro), style = MaterialTheme.typography.bodyLarge)
        val plans = act.plans.value
        if (plans.isEmpty()) {
            // Without the store's prices no plan can be bought.
            Text(stringResource(R.string.plans_unavailable), color = MaterialTheme.colorScheme.error)
        }
        plans.forEach { plan ->
            val offer = plan.navigator
            val name = when (offer.productId) {
                AddonActivity.MONTHLY_SKU -> R.string.monthly
                AddonActivity.YEARLY_SKU -> R.string.yearly
                else -> R.string.lifetime
            }
            Card(Modifier.fillMaxWidth().clickable { act.launchPurchase(plan) }) {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(name), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                        PriceLabel(offer.formattedOfferPrice, offer.formattedPrice)
                    }
                    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }
}
