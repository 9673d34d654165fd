/*
 * Renders one of thirty small pieces of UI content, picked by the byte passed to the constructor.
 * Every piece shares the same three-argument call shape. invoke casts the arguments, checks the
 * first one for null, and tests the bits of the integer flags with the composer's S method. When
 * that test passes, the chosen case emits its content: a divider, a text label read from a string
 * resource, an icon, or a box holding a column of two texts and a chevron. Otherwise it calls V.
 * Every path returns the same ie9.a value, so callers get no result beyond the content emitted
 * through the composer.
 */
package unnamed;

import com.bridaren.app.R;

import java.util.Locale;

/**
 * A single class serves as many different content bodies, which avoids one class per body; the
 * only per-instance state is the variant byte.
 */
public final class ComposeContentRenderer implements gb3 {
	/**
	 * Values 0 through 28 each have their own case. Any other value, including 29 and every
	 * negative byte, falls into the default branch, which emits nothing.
	 */
	public final byte variant;

	public ComposeContentRenderer(byte variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// These four values are read once, before the switch, and shared by the cases. boxScope
		// and nodeFactory are used only by cases 20 and 21.
		sg0 boxScope = sg0.a;
		rc4 nodeFactory = ii4.t0;
		ri5 fillMaxWidth = ri5.a;
		ie9 unit = ie9.a;
		// Each variant is the body of a different composable lambda; every body skips when nothing changed.
		switch (this.variant) {
			case 0: {
				kk4 tabState = (kk4) obj;
				rc3 composer = (rc3) obj2;
				int intValue = ((Integer) obj3).intValue();
				// Calling getClass on the first argument throws NullPointerException when it is
				// null; the value is otherwise unused in this case.
				tabState.getClass();
				// Worked flags: 17 gives (17 & 17) = 17, which is not 16, so the second argument
				// is true and the first is 1. 16 gives (16 & 17) = 16, so the second argument is
				// false and the first is 0. Only the lowest bit and bit 4 of the flags affect this
				// test.
				if (composer.S(intValue & 1, (intValue & 17) != 16)) {
					// Cases 0, 1 and 2 are identical, each passing the same b78.c then h34.a0
					// modifier chain to ColorDivider. A change meant for all three must be made in
					// each of them.
					SettingsUiKt.ColorDivider(null, h34.a0(b78.c(fillMaxWidth, 1.0f), 0.0f, 8.0f, 1), composer, 48, 1);
				} else {
					composer.V();
				}
				return unit;
			}
			case 1: {
				kk4 tabState2 = (kk4) obj;
				rc3 composer2 = (rc3) obj2;
				int intValue2 = ((Integer) obj3).intValue();
				tabState2.getClass();
				if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
					SettingsUiKt.ColorDivider(null, h34.a0(b78.c(fillMaxWidth, 1.0f), 0.0f, 8.0f, 1), composer2, 48, 1);
				} else {
					composer2.V();
				}
				return unit;
			}
			case 2: {
				kk4 tabState3 = (kk4) obj;
				rc3 composer3 = (rc3) obj2;
				int intValue3 = ((Integer) obj3).intValue();
				tabState3.getClass();
				if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
					SettingsUiKt.ColorDivider(null, h34.a0(b78.c(fillMaxWidth, 1.0f), 0.0f, 8.0f, 1), composer3, 48, 1);
				} else {
					composer3.V();
				}
				return unit;
			}
			case 3: {
				kk4 tabState4 = (kk4) obj;
				rc3 composer4 = (rc3) obj2;
				int intValue4 = ((Integer) obj3).intValue();
				tabState4.getClass();
				if (composer4.S(intValue4 & 1, (intValue4 & 17) != 16)) {
					// Case 3 differs from cases 0 to 2: it builds its modifier with b78.t instead
					// of b78.c and passes it to LockBase.applyModifier rather than drawing a
					// ColorDivider.
					LockBase.applyModifier(composer4, b78.t(fillMaxWidth, 1.0f));
				} else {
					composer4.V();
				}
				return unit;
			}
			case 4: {
				lf7 modifierTransform = (lf7) obj;
				rc3 composer5 = (rc3) obj2;
				int intValue5 = ((Integer) obj3).intValue();
				modifierTransform.getClass();
				if (composer5.S(intValue5 & 1, (intValue5 & 17) != 16)) {
					// The cancel label comes from the platform's android.R.string, not the app's
					// R.string. Many of the lf7 cases repeat this same bz8.b call and differ only
					// in the resource id.
					bz8.b(vv9.f0(composer5, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
				} else {
					composer5.V();
				}
				return unit;
			}
			case 5: {
				lf7 modifierTransform2 = (lf7) obj;
				rc3 composer6 = (rc3) obj2;
				int intValue6 = ((Integer) obj3).intValue();
				modifierTransform2.getClass();
				if (composer6.S(intValue6 & 1, (intValue6 & 17) != 16)) {
					// Here, and in cases 25 and 27, the close label comes from the app's own
					// R.string.close, not a platform string.
					bz8.b(vv9.f0(composer6, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
				} else {
					composer6.V();
				}
				return unit;
			}
			case 6: {
				lf7 modifierTransform3 = (lf7) obj;
				rc3 composer7 = (rc3) obj2;
				int intValue7 = ((Integer) obj3).intValue();
				modifierTransform3.getClass();
				if (composer7.S(intValue7 & 1, (intValue7 & 17) != 16)) {
					bz8.b(vv9.f0(composer7, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
				} else {
					composer7.V();
				}
				return unit;
			}
			case 7: {
				lf7 modifierTransform4 = (lf7) obj;
				rc3 composer8 = (rc3) obj2;
				int intValue8 = ((Integer) obj3).intValue();
				modifierTransform4.getClass();
				if (composer8.S(intValue8 & 1, (intValue8 & 17) != 16)) {
					bz8.b(vv9.f0(composer8, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
				} else {
					composer8.V();
				}
				return unit;
			}
			case 8: {
				lf7 modifierTransform5 = (lf7) obj;
				rc3 composer9 = (rc3) obj2;
				int intValue9 = ((Integer) obj3).intValue();
				modifierTransform5.getClass();
				if (composer9.S(intValue9 & 1, (intValue9 & 17) != 16)) {
					bz8.b(vv9.f0(composer9, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
				} else {
					composer9.V();
				}
				return unit;
			}
			case 9: {
				lf7 modifierTransform6 = (lf7) obj;
				rc3 composer10 = (rc3) obj2;
				int intValue10 = ((Integer) obj3).intValue();
				modifierTransform6.getClass();
				// The condition is negated and there is no content to emit, so case 9 only calls V
				// when the test fails and otherwise returns at once.
				if (!composer10.S(intValue10 & 1, (intValue10 & 17) != 16)) {
					composer10.V();
				}
				return unit;
			}
			case 10: {
				lf7 modifierTransform7 = (lf7) obj;
				rc3 composer11 = (rc3) obj2;
				int intValue11 = ((Integer) obj3).intValue();
				modifierTransform7.getClass();
				if (composer11.S(intValue11 & 1, (intValue11 & 17) != 16)) {
					bz8.b(vv9.f0(composer11, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
				} else {
					composer11.V();
				}
				return unit;
			}
			case 11: {
				lf7 modifierTransform8 = (lf7) obj;
				rc3 composer12 = (rc3) obj2;
				int intValue12 = ((Integer) obj3).intValue();
				modifierTransform8.getClass();
				if (composer12.S(intValue12 & 1, (intValue12 & 17) != 16)) {
					bz8.b(vv9.f0(composer12, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
				} else {
					composer12.V();
				}
				return unit;
			}
			case 12: {
				lf7 modifierTransform9 = (lf7) obj;
				rc3 composer13 = (rc3) obj2;
				int intValue13 = ((Integer) obj3).intValue();
				modifierTransform9.getClass();
				if (composer13.S(intValue13 & 1, (intValue13 & 17) != 16)) {
					bz8.b(vv9.f0(composer13, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
				} else {
					composer13.V();
				}
				return unit;
			}
			case 13: {
				lf7 modifierTransform10 = (lf7) obj;
				rc3 composer14 = (rc3) obj2;
				int intValue14 = ((Integer) obj3).intValue();
				modifierTransform10.getClass();
				if (composer14.S(intValue14 & 1, (intValue14 & 17) != 16)) {
					bz8.b(vv9.f0(composer14, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
				} else {
					composer14.V();
				}
				return unit;
			}
			case 14: {
				lf7 modifierTransform11 = (lf7) obj;
				rc3 composer15 = (rc3) obj2;
				int intValue15 = ((Integer) obj3).intValue();
				modifierTransform11.getClass();
				if (composer15.S(intValue15 & 1, (intValue15 & 17) != 16)) {
					bz8.b(vv9.f0(composer15, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
				} else {
					composer15.V();
				}
				return unit;
			}
			case 15: {
				lf7 modifierTransform12 = (lf7) obj;
				rc3 composer16 = (rc3) obj2;
				int intValue16 = ((Integer) obj3).intValue();
				modifierTransform12.getClass();
				if (composer16.S(intValue16 & 1, (intValue16 & 17) != 16)) {
					// The join label is the only use of R.string.join in these cases; the call
					// matches the other text-only cases in every other argument.
					bz8.b(vv9.f0(composer16, R.string.join), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
				} else {
					composer16.V();
				}
				return unit;
			}
			case 16: {
				String str = (String) obj;
				rc3 composer17 = (rc3) obj2;
				int intValue17 = ((Integer) obj3).intValue();
				// In case 16 the first argument is a String rather than an lf7. It is only
				// null-checked and never shown.
				str.getClass();
				if (composer17.S(intValue17 & 1, (intValue17 & 17) != 16)) {
					// The star painter is loaded through u64.W, while the other icons in this
					// class use ui9.b. The color is the fixed k51.j rather than a value read from
					// the composer.
					u96 starPainter = u64.W(R.drawable.star, 0, composer17);
					long starColor = k51.j;
					fv3.b(starPainter, null, b78.c(fillMaxWidth, 1.0f), starColor, composer17, 3512, 0);
				} else {
					composer17.V();
				}
				return unit;
			}
			case 17: {
				lf7 modifierTransform13 = (lf7) obj;
				rc3 composer18 = (rc3) obj2;
				int intValue18 = ((Integer) obj3).intValue();
				modifierTransform13.getClass();
				if (composer18.S(intValue18 & 1, (intValue18 & 17) != 16)) {
					pw3 sortPainter = ui9.b(R.drawable.ic_sort, 6, composer18);
					// The icon color is read from the composer via q61.a each time this runs, so
					// it follows whatever o61 instance is current rather than a fixed constant.
					long iconColor = ((o61) composer18.k(q61.a)).q;
					fv3.a(sortPainter, null, b78.p(fillMaxWidth, 20.0f), iconColor, composer18, 432, 0);
				} else {
					composer18.V();
				}
				return unit;
			}
			case 18: {
				lf7 modifierTransform14 = (lf7) obj;
				rc3 composer19 = (rc3) obj2;
				int intValue19 = ((Integer) obj3).intValue();
				modifierTransform14.getClass();
				if (composer19.S(intValue19 & 1, (intValue19 & 17) != 16)) {
					bz8.b(vv9.f0(composer19, R.string.see_all), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
				} else {
					composer19.V();
				}
				return unit;
			}
			case 19: {
				c71 contentScope = (c71) obj;
				rc3 composer20 = (rc3) obj2;
				int intValue20 = ((Integer) obj3).intValue();
				contentScope.getClass();
				// Case 19 has no content: like cases 9, 28 and the default, it only calls V when
				// the test fails.
				if (!composer20.S(intValue20 & 1, (intValue20 & 17) != 16)) {
					composer20.V();
				}
				return unit;
			}
			case 20: {
				c71 contentScope2 = (c71) obj;
				rc3 composer21 = (rc3) obj2;
				int intValue21 = ((Integer) obj3).intValue();
				contentScope2.getClass();
				if (composer21.S(intValue21 & 1, (intValue21 & 17) != 16)) {
					// Builds an outer node with fillMaxWidth at 1.0f and gg0.c measure blocks.
					// Inside it sit a background image, a padded column of two texts, and a
					// chevron icon.
					ui5 fillMaxWidth2 = b78.d(fillMaxWidth, 1.0f);
					j95 measureBlocks = gg0.c(s37.b, false);
					// The hash, the m() result and the resolved modifier are all taken before f0
					// is called. The nested column repeats the same sequence with its own values.
					int hashCode = Long.hashCode(composer21.T);
					tl6 compositionContext = composer21.m();
					ui5 resolveModifier = vv9.Q(composer21, fillMaxWidth2);
					bd1.p.getClass();
					composer21.f0();
					// This reads the boolean field S, not the S method used in the flag test. It
					// picks between l(nodeFactory) and o0 for this node, and the same choice is
					// repeated for the nested column.
					if (composer21.S) {
						composer21.l(nodeFactory);
					} else {
						composer21.o0();
					}
					gc1 measurePolicySetter = kna.q;
					// The four setter steps run in a fixed order: measure policy, then k26.y with
					// the context and hash, then gy9.K, then the resolved modifier. The nested
					// column repeats this order.
					gy9.O(composer21, measurePolicySetter, measureBlocks);
					gc1 contextSetter = kna.i;
					k26.y(composer21, compositionContext, contextSetter, hashCode, composer21);
					gy9.K(composer21);
					gc1 layoutNodeSetter = kna.f;
					gy9.O(composer21, layoutNodeSetter, resolveModifier);
					// The semi-circle image gets tg3.g with 0.1f. Case 21 uses 0.2f with its
					// confetti image at the same position.
					sf0.c(ui9.b(R.drawable.semi_circle, 6, composer21), tg3.g(b78.d(fillMaxWidth, 1.0f), 0.1f), composer21, 25008, 104);
					au arrangement = new au(0.0f, true, new ct((byte) 18));
					// Padding is h34.Y with 16.0f, then h34.c0 with 16.0f in its third slot and
					// mask 11, then width 1.0f. Case 21 drops the h34.c0 step and keeps only
					// h34.Y(16.0f).
					ui5 fillMaxWidth3 = b78.d(h34.c0(h34.Y(fillMaxWidth, 16.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11), 1.0f);
					b71 columnMeasurePolicy = z61.a(arrangement, s37.N, composer21, 6);
					int hashCode3 = Long.hashCode(composer21.T);
					tl6 compositionContext3 = composer21.m();
					ui5 resolveModifier2 = vv9.Q(composer21, fillMaxWidth3);
					composer21.f0();
					if (composer21.S) {
						composer21.l(nodeFactory);
					} else {
						composer21.o0();
					}
					gy9.O(composer21, measurePolicySetter, columnMeasurePolicy);
					k26.y(composer21, compositionContext3, contextSetter, hashCode3, composer21);
					gy9.K(composer21);
					gy9.O(composer21, layoutNodeSetter, resolveModifier2);
					// Locale.ROOT keeps the upper-casing independent of the device locale. For
					// example, a Turkish default locale would otherwise turn "i" into a dotted
					// capital.
					String stringResource = vv9.f0(composer21, R.string.ads_title).toUpperCase(Locale.ROOT);
					stringResource.getClass();
					if2 stateRecordFactory = rc9.a;
					zz8 textStyle = ((oc9) composer21.k(stateRecordFactory)).h;
					if2 stateRecordFactory2 = q61.a;
					// The title uses text style h and color d from the composer's current values,
					// plus gy9.B(2) and w53.y. The next text uses style k, w53.x, and color d
					// scaled by k51.b with 0.7f.
					bz8.b(stringResource, fillMaxWidth, 0L, 0L, w53.y, null, gy9.B(2), null, null, 0L, 2, false, 1, 0, zz8.a(textStyle, ((o61) composer21.k(stateRecordFactory2)).d, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer21, 102236208, 24960, 110268);
					// At this position case 20 passes 2 where its title passes 1. Case 21 passes 1
					// for both texts.
					bz8.b(vv9.f0(composer21, R.string.ads_description2), fillMaxWidth, 0L, 0L, w53.x, null, 0L, null, null, 0L, 2, false, 2, 0, zz8.a(((oc9) composer21.k(stateRecordFactory)).k, k51.b(0.7f, ((o61) composer21.k(stateRecordFactory2)).d), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer21, 1572912, 24960, 110524);
					// q(true) is called once here, after both texts and before the chevron, and
					// once more at the end, matching the two f0 calls made above.
					composer21.q(true);
					pw3 painterResource = ui9.b(R.drawable.ic_chevron_right, 6, composer21);
					long j2 = ((o61) composer21.k(stateRecordFactory2)).d;
					// The chevron's modifier starts from boxScope.a with s37.i and is then sized
					// by b78.p with 32.0f. It keeps the composer's color d, the same color given
					// to the title.
					fv3.a(painterResource, null, b78.p(boxScope.a(fillMaxWidth, s37.i), 32.0f), j2, composer21, 48, 0);
					composer21.q(true);
				} else {
					composer21.V();
				}
				return unit;
			}
			case 21: {
				c71 contentScope3 = (c71) obj;
				rc3 composer22 = (rc3) obj2;
				int intValue22 = ((Integer) obj3).intValue();
				contentScope3.getClass();
				if (composer22.S(intValue22 & 1, (intValue22 & 17) != 16)) {
					ui5 fillMaxWidth4 = b78.d(fillMaxWidth, 1.0f);
					j95 measureBlocks2 = gg0.c(s37.b, false);
					int hashCode4 = Long.hashCode(composer22.T);
					tl6 compositionContext4 = composer22.m();
					ui5 resolveModifier3 = vv9.Q(composer22, fillMaxWidth4);
					bd1.p.getClass();
					composer22.f0();
					if (composer22.S) {
						composer22.l(nodeFactory);
					} else {
						composer22.o0();
					}
					gc1 measurePolicySetter2 = kna.q;
					gy9.O(composer22, measurePolicySetter2, measureBlocks2);
					gc1 contextSetter2 = kna.i;
					k26.y(composer22, compositionContext4, contextSetter2, hashCode4, composer22);
					gy9.K(composer22);
					gc1 layoutNodeSetter2 = kna.f;
					gy9.O(composer22, layoutNodeSetter2, resolveModifier3);
					// Case 21 has the same structure as case 20. It differs in the confetti
					// drawable with 0.2f, padding without h34.c0, the membership title, and the
					// try-for-free text passed 1 rather than 2.
					sf0.c(ui9.b(R.drawable.addon_confetti, 6, composer22), tg3.g(b78.d(fillMaxWidth, 1.0f), 0.2f), composer22, 25008, 104);
					au arrangement2 = new au(0.0f, true, new ct((byte) 18));
					ui5 fillMaxWidth5 = b78.d(h34.Y(fillMaxWidth, 16.0f), 1.0f);
					b71 columnMeasurePolicy2 = z61.a(arrangement2, s37.N, composer22, 6);
					int hashCode6 = Long.hashCode(composer22.T);
					tl6 compositionContext6 = composer22.m();
					ui5 resolveModifier4 = vv9.Q(composer22, fillMaxWidth5);
					composer22.f0();
					if (composer22.S) {
						composer22.l(nodeFactory);
					} else {
						composer22.o0();
					}
					gy9.O(composer22, measurePolicySetter2, columnMeasurePolicy2);
					k26.y(composer22, compositionContext6, contextSetter2, hashCode6, composer22);
					gy9.K(composer22);
					gy9.O(composer22, layoutNodeSetter2, resolveModifier4);
					// The membership title is upper-cased with Locale.ROOT for the same reason as
					// in case 20, so it does not depend on the device locale.
					String stringResource2 = vv9.f0(composer22, R.string.membership).toUpperCase(Locale.ROOT);
					stringResource2.getClass();
					if2 stateRecordFactory3 = rc9.a;
					zz8 textStyle3 = ((oc9) composer22.k(stateRecordFactory3)).h;
					if2 stateRecordFactory4 = q61.a;
					bz8.b(stringResource2, fillMaxWidth, 0L, 0L, w53.y, null, gy9.B(2), null, null, 0L, 2, false, 1, 0, zz8.a(textStyle3, ((o61) composer22.k(stateRecordFactory4)).d, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer22, 102236208, 24960, 110268);
					bz8.b(vv9.f0(composer22, R.string.addon_button_try_for_free), fillMaxWidth, 0L, 0L, w53.x, null, 0L, null, null, 0L, 2, false, 1, 0, zz8.a(((oc9) composer22.k(stateRecordFactory3)).k, k51.b(0.7f, ((o61) composer22.k(stateRecordFactory4)).d), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer22, 1572912, 24960, 110524);
					composer22.q(true);
					pw3 painterResource2 = ui9.b(R.drawable.ic_chevron_right, 6, composer22);
					long j4 = ((o61) composer22.k(stateRecordFactory4)).d;
					fv3.a(painterResource2, null, b78.p(boxScope.a(fillMaxWidth, s37.i), 32.0f), j4, composer22, 48, 0);
					composer22.q(true);
				} else {
					composer22.V();
				}
				return unit;
			}
			case 22: {
				lf7 modifierTransform15 = (lf7) obj;
				rc3 composer23 = (rc3) obj2;
				int intValue23 = ((Integer) obj3).intValue();
				modifierTransform15.getClass();
				if (composer23.S(intValue23 & 1, (intValue23 & 17) != 16)) {
					bz8.b(vv9.f0(composer23, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
				} else {
					composer23.V();
				}
				return unit;
			}
			case 23: {
				lf7 modifierTransform16 = (lf7) obj;
				rc3 composer24 = (rc3) obj2;
				int intValue24 = ((Integer) obj3).intValue();
				modifierTransform16.getClass();
				if (composer24.S(intValue24 & 1, (intValue24 & 17) != 16)) {
					bz8.b(vv9.f0(composer24, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
				} else {
					composer24.V();
				}
				return unit;
			}
			case 24: {
				lf7 modifierTransform17 = (lf7) obj;
				rc3 composer25 = (rc3) obj2;
				int intValue25 = ((Integer) obj3).intValue();
				modifierTransform17.getClass();
				if (composer25.S(intValue25 & 1, (intValue25 & 17) != 16)) {
					pw3 refreshPainter = ui9.b(R.drawable.ic_refresh, 6, composer25);
					float endPadding = ti0.g;
					// The refresh icon gets end padding ti0.g, through h34.c0's third slot with
					// mask 11, and size ti0.f. It passes 0L as its color and 8 as the last
					// argument, while the other icons pass a color and 0. The try-again label
					// follows it.
					fv3.a(refreshPainter, null, b78.p(h34.c0(fillMaxWidth, 0.0f, 0.0f, endPadding, 0.0f, 11), ti0.f), 0L, composer25, 48, 8);
					bz8.b(vv9.f0(composer25, R.string.lbl_try_again), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
				} else {
					composer25.V();
				}
				return unit;
			}
			case 25: {
				lf7 modifierTransform18 = (lf7) obj;
				rc3 composer26 = (rc3) obj2;
				int intValue26 = ((Integer) obj3).intValue();
				modifierTransform18.getClass();
				if (composer26.S(intValue26 & 1, (intValue26 & 17) != 16)) {
					bz8.b(vv9.f0(composer26, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
				} else {
					composer26.V();
				}
				return unit;
			}
			case 26: {
				lf7 modifierTransform19 = (lf7) obj;
				rc3 composer27 = (rc3) obj2;
				int intValue27 = ((Integer) obj3).intValue();
				modifierTransform19.getClass();
				if (composer27.S(intValue27 & 1, (intValue27 & 17) != 16)) {
					// This is the only text call that passes a color, read from the composer's
					// current o61 value e, in the third slot. Its last argument, 262138, is 4 less
					// than the 262142 used by every other plain label call.
					bz8.b(vv9.f0(composer27, R.string.dismiss), null, ((o61) composer27.k(q61.a)).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262138);
				} else {
					composer27.V();
				}
				return unit;
			}
			case 27: {
				lf7 modifierTransform20 = (lf7) obj;
				rc3 composer28 = (rc3) obj2;
				int intValue28 = ((Integer) obj3).intValue();
				modifierTransform20.getClass();
				if (composer28.S(intValue28 & 1, (intValue28 & 17) != 16)) {
					bz8.b(vv9.f0(composer28, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
				} else {
					composer28.V();
				}
				return unit;
			}
			case 28: {
				lf7 modifierTransform21 = (lf7) obj;
				rc3 composer29 = (rc3) obj2;
				int intValue29 = ((Integer) obj3).intValue();
				modifierTransform21.getClass();
				// Case 28 emits nothing and only calls V when the flag test fails.
				if (!composer29.S(intValue29 & 1, (intValue29 & 17) != 16)) {
					composer29.V();
				}
				return unit;
			}
			default: {
				lf7 modifierTransform22 = (lf7) obj;
				rc3 composer30 = (rc3) obj2;
				int intValue30 = ((Integer) obj3).intValue();
				modifierTransform22.getClass();
				// Reached for variant 29 and for every byte outside 0 to 28. It emits nothing, so
				// a variant with no case of its own behaves like case 28.
				if (!composer30.S(intValue30 & 1, (intValue30 & 17) != 16)) {
					composer30.V();
				}
				return unit;
			}
		}
	}
}
