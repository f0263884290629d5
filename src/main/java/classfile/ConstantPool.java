/*
 * Collects every entry reachable from a class model, then orders and numbers the constant entries
 * so they can be looked up and written by 1-based index. Callers add roots with addEntry or
 * addEntryRecursive, or walk the whole graph with resolveAll, and then call resolve once. resolve
 * sorts the constants, assigns indices, marks the pool resolved and then lets each entry look up
 * the indices it needs. referencedEntries, filled by resolveAll, decides which constants get the
 * lowest indices.
 */
package classfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Deduplicating pool builder. Tagged entries go to constants and all others to attributes, each
 * kept once by equals and hashCode. Entries are collected first, and resolve then fixes their
 * order and indices; getEntry and indexOf throw until then.
 */
public class ConstantPool {

   /**
    * Holds the children of instructions whose hasConstantRefs is true; assignIndices numbers these
    * ahead of all other constants.
    */
   public final HashSet<PoolEntry> referencedEntries;

   public static String utf8Of(PoolEntry pe) {
    return ((Utf8Entry) pe).getString();
   }
   public static int intValueOf(PoolEntry tagged) {
    return ((TaggedEntry) tagged).getValue();
   }
   public static String nameOf(PoolEntry pe) {
    return ((ClassEntry) pe).getName();
   }

   public ConstantPool() {
      seenConstants = new HashSet<>();
      seenAttributes = new HashSet<>();

      attributes = new ArrayList<>(500);
      constants = new ArrayList<>(500);
      referencedEntries = new HashSet<>();

   }

   public List<PoolEntry> getEntries() {
      return Collections.unmodifiableList(this.constants);
   }

   public PoolEntry addEntry(PoolEntry entry) {
      // Instructions are never stored and get null back; a duplicate of an already-seen entry is
      // not stored again but is still returned.
      if (entry instanceof Instruction) {
         return null;
      } else {
         if (entry instanceof TaggedEntry) {
            if (seenConstants.add(entry)) {
               constants.add(entry);
            }
         } else if (seenAttributes.add(entry)) {
            attributes.add(entry);
         }
      }

      return entry;
   }

   /**
    * The entry graph is walked level by level: each round collects the children of the current
    * list as the next list and stores the current entries. Starting from a stored constant whose
    * one child is a new childless Utf8Entry takes three rounds, and the last round finds nothing
    * new.
    */
   public void resolveAll() {
      List<PoolEntry> curLst = new ArrayList<>(512);
      List<PoolEntry> nLst = new ArrayList<>(512);

      curLst.addAll(constants);
      curLst.addAll(attributes);

      boolean modified = true;

      while (modified || curLst.size() > 0) {
         nLst.clear();
         int constantCount = constants.size();
         int attributeCount = attributes.size();

         for (int i = 0; i < curLst.size(); i++) {
            PoolEntry entry = curLst.get(i);
            PoolEntry[] entries = entry.getChildren();
            nLst.addAll(Arrays.asList(entries));
            if (entry instanceof Instruction && ((Instruction) entry).hasConstantRefs()) {
               referencedEntries.addAll(Arrays.asList(entries));
            }

            addEntry(entry);
         }

         modified = constants.size() != constantCount || attributes.size() != attributeCount;
         curLst.clear();
         curLst.addAll(nLst);
      }

   }

   /**
    * The walk is depth first and recurses into children even when the entry was already seen, so a
    * shared subtree is walked again each time it is reached.
    */
   public PoolEntry addEntryRecursive(PoolEntry entry) {
      addEntry(entry);
      for (PoolEntry child : entry.getChildren()) {
         addEntryRecursive(child);
      }

      return entry;
   }

   public PoolEntry getEntry(int index) {
      if (!resolved) {
         throw new IllegalStateException("Constant pool is not yet resolved; this does not make any sense");
      } else {
         // Index 1 maps to the first element; a long or double appears twice after assignIndices,
         // so the index after it returns the same object.
         return this.constants.get(index - 1);
      }
   }

   public int indexOf(PoolEntry entry) {
      if (!resolved) {
         throw new IllegalStateException("Constant pool is not yet resolved; this does not make any sense");
      } else if (indexCache == null) {
         throw new IllegalStateException("Index cache is not initialized!");
      } else {
         Integer index = indexCache.get(entry);
         // Stored indices are 0-based, so 1 is added; an entry that was never assigned an index
         // gives -1.
         return index != null ? index + 1 : -1;
      }
   }

   public final void sortEntries() {
      List<PoolEntry> valuedEntries = new ArrayList<>();
      // Both TreeSets order by string and keep one entry per distinct string or name.
      TreeSet<PoolEntry> utf8Entries = new TreeSet<>(Comparator.comparing(entry -> utf8Of(entry)));
      TreeSet<PoolEntry> classEntries = new TreeSet<>(Comparator.comparing(entry -> nameOf(entry)));

      for (Iterator<PoolEntry> iterator = this.constants.iterator(); iterator.hasNext(); ) {
         TaggedEntry entry = (TaggedEntry) iterator.next();
         // A value of -1 marks string-keyed entries; only Utf8Entry and ClassEntry may carry it,
         // and any other type raises an Error.
         if (entry.getValue() == -1) {
            if (entry instanceof Utf8Entry) {
               utf8Entries.add(entry);
            } else if (entry instanceof ClassEntry) {
               classEntries.add(entry);
            } else {
               throw new Error("error");
            }
         } else {
            valuedEntries.add(entry);
         }
      }

      // A stable sort, so that distinct entries with equal values are all kept in their order.
      valuedEntries.sort(Comparator.comparingInt(entry -> intValueOf(entry)));
      this.constants.clear();
      this.constants.addAll(valuedEntries);
      this.constants.addAll(utf8Entries);
      this.constants.addAll(classEntries);
   }

   public final void resolveEntry(PoolEntry entry) {
      entry.resolve(this);
   }

   public void resolve(ClassContext ctx) {
      // The order matters: indices follow the sorted order, and resolved must be true before
      // entries call indexOf. Constants resolve before attributes, and a long or double is
      // resolved twice because it is listed twice.
      this.sortEntries();
      this.assignIndices();
      this.resolved = true;
      this.constants.forEach(entry -> this.resolveEntry(entry));
      this.attributes.forEach(attribute -> this.resolveAttribute(attribute));
   }

   public final void resolveAttribute(PoolEntry attr) {
      attr.resolve(this);
   }

   public int size() {
      return constants.size();
   }

   public void assignIndices() {
      List<PoolEntry> arrListReferenced = new ArrayList<>(this.constants.size());
      List<PoolEntry> arrListUnreferenced = new ArrayList<>(this.constants.size());

      // The split keeps the sorted order within each group, so the sort still holds among
      // referenced entries and among unreferenced ones.
      for (PoolEntry entry : this.constants) {
         if (this.referencedEntries.contains(entry)) {
            arrListReferenced.add(entry);
         } else {
            arrListUnreferenced.add(entry);
         }
      }
      indexCache = new HashMap<>(this.constants.size());
      this.constants.clear();
      int index = 0;

      for (PoolEntry entry : arrListReferenced) {
         indexCache.put(entry, index);
         // long and double entries occupy two pool slots
         if (!(entry instanceof LongEntry) && !(entry instanceof DoubleEntry)) {
            this.constants.add(entry);
            ++index;
         } else {
            this.constants.add(entry);
            this.constants.add(entry);
            index += 2;
         }
      }

      for (PoolEntry entry: arrListUnreferenced) {
         indexCache.put(entry, index);
         if (!(entry instanceof LongEntry) && !(entry instanceof DoubleEntry)) {
            this.constants.add(entry);
            ++index;
         } else {
            this.constants.add(entry);
            this.constants.add(entry);
            index += 2;
         }
      }

   }
   public boolean resolved;
   public HashSet<PoolEntry> seenConstants;
   public HashSet<PoolEntry> seenAttributes;
   public final List<PoolEntry> attributes;
   public final List<PoolEntry> constants;
   public Map<PoolEntry, Integer> indexCache;
}
