/*
 * Mod entry point holding the global state the rest of the mod reads: custom registries for
 * materials, properties, parts, handles, tools and rarities, plus the reforge tables
 * processReforge draws from. onInitialize first turns every class_1834 constant into an
 * AdvancedToolMaterial, then attaches hammer and malleability values, which requires those
 * materials to exist. It then registers data reload listeners, modifier factories and content,
 * adds a forge token pool to entity loot tables, registers the item group and supplies a runtime
 * resource pack. processReforge and set both write into one sub-compound of a stack's NBT named by
 * LF_NBT_KEY.
 */
package dev.galtevo.legendaryforging;

import com.google.gson.JsonObject;

import dev.galtevo.legendaryforging.config.ClientConfig;
import dev.galtevo.legendaryforging.config.MainConfig;
import dev.galtevo.legendaryforging.content.LFBlocks;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.LFRecipes;
import dev.galtevo.legendaryforging.content.LFScreens;
import dev.galtevo.legendaryforging.content.LFVillagers;
import dev.galtevo.legendaryforging.content.item.ForgedAxeTool;
import dev.galtevo.legendaryforging.content.item.ForgedSwordTool;
import dev.galtevo.legendaryforging.data.ReforgeLoader;
import dev.galtevo.legendaryforging.data.ReforgeRarityLoader;
import dev.galtevo.legendaryforging.data.ToolHandleLoader;
import dev.galtevo.legendaryforging.data.ToolLoader;
import dev.galtevo.legendaryforging.data.ToolPartLoader;
import dev.galtevo.legendaryforging.foundation.forging.Tool;
import dev.galtevo.legendaryforging.foundation.forging.ToolHandle;
import dev.galtevo.legendaryforging.foundation.forging.ToolPart;
import dev.galtevo.legendaryforging.foundation.modifier.ToolModifier;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolPrefix;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolSuffix;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolTier;
import dev.galtevo.legendaryforging.foundation.reforge.ToolReforge;
import dev.galtevo.legendaryforging.foundation.reforge.ToolReforgeEntry;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProvider;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;
import dev.galtevo.legendaryforging.foundation.reforge.rarity.ReforgeRarity;
import dev.galtevo.ultralib.UltraLib;
import dev.galtevo.ultralib.data.util.Creator;
import dev.galtevo.ultralib.data.util.SortedList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import me.fzzyhmstrs.fzzy_config.api.ConfigApiJava;
import me.fzzyhmstrs.fzzy_config.api.RegisterType;

import net.devtech.arrp.api.RRPCallback;
import net.devtech.arrp.api.RuntimeResourcePack;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1299;
import net.minecraft.class_141;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1834;
import net.minecraft.class_2048;
import net.minecraft.class_215;
import net.minecraft.class_219;
import net.minecraft.class_221;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_44;
import net.minecraft.class_47;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_6862;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegendaryForging implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static final String MOD_ID = "legendaryforging";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Name of the stack sub-compound holding everything set and processReforge write.
	 */
	public static final String LF_NBT_KEY = "LegendaryForging";
	/**
	 * Registered and loaded while this class initializes; the loot hook reads MAIN.LOOT each time
	 * a loot table is modified, not once here.
	 */
	public static MainConfig MAIN = ConfigApiJava.registerAndLoadConfig(MainConfig::new);
	public static ClientConfig CLIENT = ConfigApiJava.registerAndLoadConfig(ClientConfig::new, RegisterType.CLIENT);

	/**
	 * Tag checked by the last condition of the loot pool added in onInitialize.
	 */
	public static final class_6862<class_1299<?>> FORGE_TOKEN_DROPPING = class_6862.method_40092(class_7924.field_41266, new class_2960(LegendaryForging.MOD_ID, "forge_token_dropping"));
	public static Map<class_2960, ToolReforge> TOOL_REFORGES = new HashMap<>();
	/**
	 * Candidate pool for processReforge, paired with PROVIDER_TO_RARITY, which lists the rarities
	 * each provider may hand out.
	 */
	public static List<ToolReforgeEntry> REFORGE_ENTRIES = new ArrayList<>();
	public static Map<ReforgeProvider, List<ReforgeRarity>> PROVIDER_TO_RARITY = new HashMap<>();

	public static CustomRegistry<ReforgeRarity> RARITIES = createRegistry(id("rarities"));

	/**
	 * Factories keyed by modifier id that build a ToolModifier from JSON; onInitialize registers
	 * the tier, prefix and suffix ones.
	 */
	public static final Creator<JsonObject, ToolModifier> toolModifierCreator = new Creator<>();

	public static CustomRegistry<AdvancedToolMaterial> TOOL_MATERIALS = createRegistry(id("tool_materials"));
	public static CustomRegistry<AdvancedToolProperty> TOOL_PROPERTIES = createRegistry(id("tool_properties"));
	public static CustomRegistry<ToolPart> TOOL_PARTS = createRegistry(id("tool_parts"));
	public static CustomRegistry<ToolHandle> TOOL_HANDLES = createRegistry(id("tool_handles"));
	public static CustomRegistry<Tool> TOOLS = createRegistry(id("tools"));
	public static HashMap<class_2960, Tool> TOOL_PART_TO_TOOL = new HashMap<>();
	public static HashMap<class_1792, ToolHandle> ITEM_TO_TOOL_HANDLE = new HashMap<>();

	public static final class_5321<class_1761> LF_GROUP = class_5321.method_29179(class_7924.field_44688, id("items"));

	// Tool material properties
	public static AdvancedToolProperty<Double> HAMMER_COOLDOWN = new AdvancedToolProperty<>(new class_2960(LegendaryForging.MOD_ID, "hammer_speed"));
	public static AdvancedToolProperty<Integer> HAMMER_STRENGTH = new AdvancedToolProperty<>(new class_2960(LegendaryForging.MOD_ID, "hammer_strength"));
	public static AdvancedToolProperty<Integer> MALLEABILITY = new AdvancedToolProperty<>(new class_2960(LegendaryForging.MOD_ID, "malleability"));

	public static <T> CustomRegistry<T> createRegistry(class_2960 registryId) {
		return new CustomRegistry<>(registryId);
	}

	/**
	 * Inserts a folder before the path and keeps the namespace: identifier minecraft:iron with
	 * prefix tool gives minecraft:tool/iron.
	 */
	public static class_2960 prefixedId(class_2960 identifier, String prefix) {
		return new class_2960(identifier.method_12836(), prefix + "/" + identifier.method_12832());
	}

	// Registration
	public static void registerToolProperty(class_2960 materialId, AdvancedToolProperty<?> property, Object value) {
		// Throws NullPointerException when materialId has no registered material, so calls must
		// come after the default material loop in onInitialize.
		LegendaryForging.TOOL_MATERIALS.get(materialId).addProperty(property, value);
	}

	public static void registerItemForMaterial(MaterialRunner runner) {
		for (AdvancedToolMaterial value : TOOL_MATERIALS.getMap().values()) {
			runner.run(value);
		}
	}

	public interface MaterialRunner {
		void run(AdvancedToolMaterial material);
	}

	/**
	 * Returns the first material whose base's method_8023() result accepts the stack through
	 * method_8093, or null if none does; if several would match, the winner depends on HashMap
	 * iteration order.
	 */
	public static AdvancedToolMaterial getMaterialForItem(class_1799 stack) {
		for (AdvancedToolMaterial value : TOOL_MATERIALS.getMap().values()) {
			if (value.getBase().method_8023().method_8093(stack)) {
				return value;
			}
		}
		return null;
	}

	public static String getToolPartKeyForLevel(int level) {
		List<ToolPart> filtered = TOOL_PARTS.getMap().values().stream()
				.filter(entry -> entry.level() == level).toList();
		// Passes a constant weight of 1 for each part of the requested level.
		ToolPart chosen = SortedList.sortByWeight(filtered, entry -> 1);
		return chosen.id().toString();
	}

	@Override
	public void onInitialize() {
		UltraLib.registerPackage(this.getClass(), MOD_ID);
		// Default materials
		for (class_1834 value : class_1834.values()) {
			// Locale.ROOT keeps the lowercasing independent of the system locale; the
			// single-argument id uses the default namespace, and registerToolProperty below relies
			// on these names resolving to ids such as stone and netherite.
			class_2960 vanilla = new class_2960(value.name().toLowerCase(Locale.ROOT));
			LegendaryForging.TOOL_MATERIALS.register(vanilla, new AdvancedToolMaterial(vanilla, value));
		}

		// Materials not given a value here have no entry for these properties, so getValue returns
		// the caller's default for them.
		registerToolProperty(new class_2960("stone"), HAMMER_COOLDOWN, 30);
		registerToolProperty(new class_2960("gold"), HAMMER_COOLDOWN, 20);
		registerToolProperty(new class_2960("iron"), HAMMER_COOLDOWN, 30);
		registerToolProperty(new class_2960("diamond"), HAMMER_COOLDOWN, 20);
		registerToolProperty(new class_2960("netherite"), HAMMER_COOLDOWN, 10);
		registerToolProperty(new class_2960("stone"), HAMMER_STRENGTH, 2);
		registerToolProperty(new class_2960("gold"), HAMMER_STRENGTH, 1);
		registerToolProperty(new class_2960("iron"), HAMMER_STRENGTH, 3);
		registerToolProperty(new class_2960("diamond"), HAMMER_STRENGTH, 4);
		registerToolProperty(new class_2960("netherite"), HAMMER_STRENGTH, 5);
		registerToolProperty(new class_2960("stone"), MALLEABILITY, 2);
		registerToolProperty(new class_2960("gold"), MALLEABILITY, 5);
		registerToolProperty(new class_2960("iron"), MALLEABILITY, 4);
		registerToolProperty(new class_2960("diamond"), MALLEABILITY, 1);
		registerToolProperty(new class_2960("netherite"), MALLEABILITY, 3);

		ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new ReforgeRarityLoader());
		ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new ReforgeLoader());
		ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new ToolPartLoader());
		ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new ToolLoader());
		ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new ToolHandleLoader());

		// Each factory reads the key string from the JSON; for an object without key, get returns
		// null and getAsString on it throws.
		toolModifierCreator.registerCreator(ToolTier.ID, data -> new ToolTier(data.get("key").getAsString()));
		toolModifierCreator.registerCreator(ToolPrefix.ID, data -> new ToolPrefix(data.get("key").getAsString()));
		toolModifierCreator.registerCreator(ToolSuffix.ID, data -> new ToolSuffix(data.get("key").getAsString()));

		ReforgeProviders.init();
		LFItems.init();
		LFBlocks.init();
		LFRecipes.init();
		LFVillagers.init();
		LFScreens.init();


		LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
			// Only tables whose id path begins with entities/ get the extra pool; all others are
			// left unchanged.
			if (!id.method_12832().startsWith("entities/")) {
				return;
			}
			class_2487 templateNbt = new class_2487();
			templateNbt.method_10582("template", "legendaryforging:mace_head");
			// One roll of LFItems.FORGE_TOKEN with a count between the configured min and max,
			// kept only when the condition built from forgeTokenDropChance, the class_221
			// condition and the FORGE_TOKEN_DROPPING check all pass.
			class_55.class_56 pool = class_55.method_347()
					.method_352(class_44.method_32448(1.0F))
					.method_351(class_77.method_411(LFItems.FORGE_TOKEN)
							.method_438(class_141.method_621(class_5662.method_32462(LegendaryForging.MAIN.LOOT.forgeTokenMinDrop, LegendaryForging.MAIN.LOOT.forgeTokenMaxDrop))))
					.method_356(class_219.method_932(LegendaryForging.MAIN.LOOT.forgeTokenDropChance))
					.method_356(class_221.method_939())
					.method_356(class_215.method_27865(class_47.class_50.field_935,
							class_2048.class_2049.method_8916().method_8922(FORGE_TOKEN_DROPPING).method_8920()));

			tableBuilder.method_336(pool);
		});

		// Registers the group under LF_GROUP with a forging table stack supplier, text from the
		// key legendaryforging.items and LFItems.CREATIVE_TAB_ITEMS as its entries.
		class_2378.method_39197(class_7923.field_44687, LF_GROUP, FabricItemGroup.builder()
				.method_47320(() -> new class_1799(LFBlocks.FORGING_TABLE))
				.method_47321(class_2561.method_43471("legendaryforging.items"))
				.method_47317((features, entries) -> entries.method_45423(LFItems.CREATIVE_TAB_ITEMS))
				.method_47324());

		RRPCallback.EVENT.register(e -> {
			// A fresh pack is created on each callback and filled by
			// LegendaryForgingResourceGen.init before being added.
			RuntimeResourcePack resource = RuntimeResourcePack.create("legendaryforging:resources");
			LegendaryForgingResourceGen.init(resource);
			e.add(resource);
		});
	}

	public static void processReforge(class_1799 stack, class_2960 modifierId, ReforgeProvider provider) {
		// Null when the provider has no entry, and the contains call in the second filter then
		// throws as soon as any entry reaches it.
		List<ReforgeRarity> allowedRarities = PROVIDER_TO_RARITY.get(provider);
		List<ToolReforgeEntry> filtered = REFORGE_ENTRIES.stream()
				.filter(entry -> {
					// An entry passes when its modifier id equals modifierId and either the stack
					// is in one of its item tags or the stack's item is a ForgedSwordTool or
					// ForgedAxeTool; entries with no item tags never pass, even for those forged
					// tools.
					for (class_6862<class_1792> itemTag : entry.getItemTags()) {
						if (stack.method_41409().method_40220(itemTag) || stack.method_7909() instanceof ForgedSwordTool || stack.method_7909() instanceof ForgedAxeTool) {
							return entry.getModifier().id().equals(modifierId);
						}
					}
					return false;
				})
				.filter(entry -> {
					// Only the first rarity of an entry is checked
					for (ReforgeRarity rarity : entry.getRarities()) {
						return allowedRarities.contains(rarity);
					}
					return false;
				}).toList();
		String items = "[" + filtered.stream()
				.map(ent -> ent.getId().toString())
				.collect(Collectors.joining(", ")) + "]";
		ToolReforgeEntry chosen = SortedList.sortByWeight(filtered, ToolReforgeEntry::getWeight);

		// If the stack already has anything under LF_NBT_KEY, only a log line is written; since
		// set uses the same compound, a stack touched by set is skipped too. Otherwise the chosen
		// entry's id string is stored under its modifier's NBT key.
		if (chosen != null) {
			if (stack.method_7941(LF_NBT_KEY) != null) {
				LOGGER.info("Already set");
				return;
			} else {
				stack.method_7911(LF_NBT_KEY).method_10582(chosen.getModifier().getNbtKey(), chosen.getId().toString());
				return;
			}
		}
		return;
	}



	/**
	 * Writes into the compound method_7911 returns for LF_NBT_KEY, the same one processReforge
	 * checks before reforging.
	 */
	public static void set(class_1799 stack, String key, String value) {
		class_2487 nbt = stack.method_7911(LF_NBT_KEY);
		nbt.method_10582(key, value);
	}

	public static class_2960 id(String key) {
		// Puts key under the MOD_ID namespace; the registries and LF_GROUP above are all named
		// this way.
		return class_2960.method_43902(MOD_ID, key);
	}
}
